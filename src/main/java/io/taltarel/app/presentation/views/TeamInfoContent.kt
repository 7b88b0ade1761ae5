package io.taltarel.app.presentation.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * There are no defaultFlags here, because TeamInfo takes no default mask. The receiver and all
 * three arguments are always passed.
 */
class TeamInfoContent(
    private val scope: RowScope,
    private val name: String,
    private val logo: String,
    private val description: String,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        scope.TeamInfo(name, logo, description, composer, Updater.updateChangedFlags(changedFlags or 1))
    }
}

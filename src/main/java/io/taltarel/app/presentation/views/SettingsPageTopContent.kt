package io.taltarel.app.presentation.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.navigation.NavController

/**
 * Replays SettingsPageTop on the captured ColumnScope. Like TeamInfoContent, it carries no default
 * mask.
 */
class SettingsPageTopContent(
    private val scope: ColumnScope,
    private val controller: NavController,
    private val name: String,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        scope.SettingsPageTop(controller, name, onClick, composer, Updater.updateChangedFlags(changedFlags or 1))
    }
}

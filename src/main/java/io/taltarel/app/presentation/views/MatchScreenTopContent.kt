package io.taltarel.app.presentation.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.navigation.NavController
import io.taltarel.app.presentation.MatchViewModel

/**
 * Replays MatchScreenTop with the same model and controller instances captured at construction.
 */
class MatchScreenTopContent(
    private val model: MatchViewModel,
    private val controller: NavController,
    private val isSelected: Boolean,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        MatchScreenTop(model, controller, isSelected, composer, Updater.updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}

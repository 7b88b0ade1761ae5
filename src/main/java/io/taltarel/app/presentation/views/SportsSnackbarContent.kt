package io.taltarel.app.presentation.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * Replays SportsSnackbar with its captured title and onClick whenever its restart scope is
 * invalidated.
 */
class SportsSnackbarContent(
    private val title: String,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        SportsSnackbar(title, onClick, composer, Updater.updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}

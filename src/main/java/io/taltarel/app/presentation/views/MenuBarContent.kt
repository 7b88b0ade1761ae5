package io.taltarel.app.presentation.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

class MenuBarContent(
    private val title: String,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 forces MenuBar to rerun. The changed argument passed in is never used.
        MenuBar(title, onClick, composer, Updater.updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}

package io.taltarel.app.presentation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import io.taltarel.app.data.models.DateMatches
import io.taltarel.app.data.models.MatchIn

class MatchesScreenUpdate(
    private val nextMatches: List<DateMatches>,
    private val isLoadingNext: Boolean,
    private val onRefreshNext: () -> Unit,
    private val onLoadNext: () -> Unit,
    private val lastMatches: List<DateMatches>,
    private val isLoadingLast: Boolean,
    private val onRefreshLast: () -> Unit,
    private val onLoadLast: () -> Unit,
    private val onMatchClick: (MatchIn, Boolean) -> Unit,
    private val selectedMatch: Int,
    private val matchView: (Composer, Int) -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming flags are ignored; the stored changed, changed1 and default values are replayed
     * instead.
     */
    override fun invoke(composer: Composer, `$changed`: Int) {
        composer.apply {
            // Setting the low bit forces MatchesScreen to recompose instead of skipping on its
            // stored flags.
            val updateChangedFlags: Int = updateChangedFlags(changed or 0b1)
            val updateChangedFlags2: Int = updateChangedFlags(changed1)
            MatchesScreen(nextMatches, isLoadingNext, onRefreshNext, onLoadNext, lastMatches, isLoadingLast, onRefreshLast, onLoadLast, onMatchClick, selectedMatch, matchView, this, updateChangedFlags, updateChangedFlags2, default)
        }
    }
}

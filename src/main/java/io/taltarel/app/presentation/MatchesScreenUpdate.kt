/*
 * Stores every argument for the matches screen so that the MatchesScreen call becomes a
 * zero-argument composable. Calling it passes the stored lists, loading flags, callbacks, selected
 * match and match view to MatchesScreen.
 */
package io.taltarel.app.presentation

import androidx.compose.runtime.Composable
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
    private val matchView: @Composable () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The arguments are positional, so any reordering of the fields must keep this call
        // matched to MatchesScreen's parameter order.
        MatchesScreen(nextMatches, isLoadingNext, onRefreshNext, onLoadNext, lastMatches, isLoadingLast, onRefreshLast, onLoadLast, onMatchClick, selectedMatch, matchView)
    }
}

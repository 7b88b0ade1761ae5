/*
 * Top-level page content that takes the pane mode as its argument. It decides which match value to
 * highlight, then shows the next/previous pager inside the MobileWidth block. All loading flags,
 * callbacks and lists go unchanged to MatchesScreenPagerContent.
 */
package io.taltarel.app.presentation

import androidx.compose.runtime.Composable
import io.taltarel.app.data.models.DateMatches
import io.taltarel.app.data.models.MatchIn
import io.taltarel.common.responsive.MobileWidth

class MatchesScreenMobileContent(
    private val selectedMatch: Int,
    private val isLoadingNext: Boolean,
    private val onRefreshNext: () -> Unit,
    private val onLoadNext: () -> Unit,
    private val nextMatches: List<DateMatches>,
    private val onMatchClick: (MatchIn, Boolean) -> Unit,
    private val isLoadingLast: Boolean,
    private val onRefreshLast: () -> Unit,
    private val onLoadLast: () -> Unit,
    private val lastMatches: List<DateMatches>
) : @Composable (Boolean) -> Unit {

    @Composable
    override fun invoke(twoPane: Boolean) {
        // The selection is only highlighted in two-pane mode
        val i = if (twoPane) selectedMatch else 0
        // Example: in single-pane mode with selectedMatch 42, i is 0, so both lists get 0 as their
        // selected value. The pager object is built and called at once inside the MobileWidth
        // content.
        MobileWidth { MatchesScreenPagerContent(isLoadingNext, onRefreshNext, onLoadNext, nextMatches, i, onMatchClick, twoPane, isLoadingLast, onRefreshLast, onLoadLast, lastMatches)() }
    }
}

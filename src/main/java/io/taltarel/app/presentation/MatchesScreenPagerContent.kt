/*
 * Builds a two-tab pager. The first tab, titled by the next string, holds the upcoming-games list,
 * and the second tab, titled previous, holds past games. Each page lambda builds its content
 * object from the matching next or last fields and calls it at once. The selected match, click
 * callback and pane mode are shared by both pages.
 */
package io.taltarel.app.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.taltarel.common.widgets.Pager
import io.taltarel.common.widgets.basicTab
import io.taltarel.app.data.models.DateMatches
import io.taltarel.app.data.models.MatchIn
import io.taltarel.mlb.R

class MatchesScreenPagerContent(
    private val isLoadingNext: Boolean,
    private val onRefreshNext: () -> Unit,
    private val onLoadNext: () -> Unit,
    private val nextMatches: List<DateMatches>,
    private val match: Int,
    private val onMatchClick: (MatchIn, Boolean) -> Unit,
    private val twoPane: Boolean,
    private val isLoadingLast: Boolean,
    private val onRefreshLast: () -> Unit,
    private val onLoadLast: () -> Unit,
    private val lastMatches: List<DateMatches>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Tab titles and page lambdas are paired by position, so reordering one list without the
        // other would put the wrong label on a page.
        Pager(
            listOf(basicTab(stringResource(R.string.next)), basicTab(stringResource(R.string.previous))),
            listOf(
                { MatchesScreenNextContent(isLoadingNext, onRefreshNext, onLoadNext, nextMatches, match, onMatchClick, twoPane)() },
                { MatchesScreenLastContent(isLoadingLast, onRefreshLast, onLoadLast, lastMatches, match, onMatchClick, twoPane)() }
            ),
        )
    }
}

/*
 * Shows the upcoming-games page as a paged list of future DateMatches groups. It passes on the
 * loading flag and the refresh and load-more callbacks, and shows the no_upcoming_games text when
 * the list is empty. Each group is drawn by a MatchesScreenDateMatchesItem that shares the
 * selected match, click callback and pane mode.
 */
package io.taltarel.app.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.taltarel.common.widgets.PagedList
import io.taltarel.app.data.models.DateMatches
import io.taltarel.app.data.models.MatchIn
import io.taltarel.mlb.R

class MatchesScreenNextContent(
    private val isLoadingNext: Boolean,
    private val onRefreshNext: () -> Unit,
    private val onLoadNext: () -> Unit,
    private val nextMatches: List<DateMatches>,
    private val match: Int,
    private val onMatchClick: (MatchIn, Boolean) -> Unit,
    private val twoPane: Boolean
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val str = stringResource(R.string.no_upcoming_games)
        // One item renderer is built on each composition and reused for every row of the list.
        val dateMatchesItem = MatchesScreenDateMatchesItem(match, onMatchClick, twoPane, -1795795755)
        PagedList(emptyTitle = str, isLoading = isLoadingNext, onRefresh = onRefreshNext, onLoad = onLoadNext, items = nextMatches) { index, matches -> dateMatchesItem(index, matches) }
    }
}

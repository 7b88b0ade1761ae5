/*
 * Shows the previous-games page as a paged list of past DateMatches groups. It passes on the
 * loading flag and the refresh and load-more callbacks, and shows the no_recent_games text when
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

class MatchesScreenLastContent(
    private val isLoadingLast: Boolean,
    private val onRefreshLast: () -> Unit,
    private val onLoadLast: () -> Unit,
    private val lastMatches: List<DateMatches>,
    private val match: Int,
    private val onMatchClick: (MatchIn, Boolean) -> Unit,
    private val twoPane: Boolean
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val str = stringResource(R.string.no_recent_games)
        // One item renderer is built on each composition and reused for every row of the list.
        val dateMatchesItem = MatchesScreenDateMatchesItem(match, onMatchClick, twoPane, -1795794941)
        PagedList(emptyTitle = str, isLoading = isLoadingLast, onRefresh = onRefreshLast, onLoad = onLoadLast, items = lastMatches) { index, matches -> dateMatchesItem(index, matches) }
    }
}

package io.taltarel.app.presentation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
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
) : (Composer, Int) -> Unit {

    operator override fun invoke(composer: Composer, flags: Int) {
        composer.apply {
            if ((flags and 0xb) != 2 || !skipping) {
                val str = stringResource(R.string.no_recent_games, this)
                // Binds the recent list to its own group key, distinct from the upcoming list's.
                val dateMatchesItem = rememberComposableLambda(1130453348, MatchesScreenDateMatchesItem(match, onMatchClick, twoPane, -1795794941), this)
                PagedList(null, str, null, isLoadingLast, false, null, onRefreshLast, onLoadLast, false, lastMatches, dateMatchesItem, this, 1073766400, 6, 293)
            } else skipToGroupEnd()
        }
    }
}

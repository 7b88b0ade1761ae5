package io.taltarel.app.presentation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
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
) : (Composer, Int) -> Unit {

    operator override fun invoke(composer: Composer, flags: Int) {
        composer.apply {
            // Skips to the group end only when the flags report no change and the composer allows
            // skipping.
            if ((flags and 0xb) != 2 || !skipping) {
                val str = stringResource(R.string.no_upcoming_games, this)
                // Binds the upcoming list to its own group key, distinct from the recent list's.
                val dateMatchesItem = rememberComposableLambda(-1030103197, MatchesScreenDateMatchesItem(match, onMatchClick, twoPane, -1795795755), this)
                PagedList(null, str, null, isLoadingNext, false, null, onRefreshNext, onLoadNext, false, nextMatches, dateMatchesItem, this, 1073766400, 6, 293)
            } else skipToGroupEnd()
        }
    }
}

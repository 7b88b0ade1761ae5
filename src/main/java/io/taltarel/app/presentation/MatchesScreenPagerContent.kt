package io.taltarel.app.presentation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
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
) : (Composer, Int) -> Unit {

    operator override fun invoke(composer: Composer, flags: Int) {
        composer.apply {
            if ((flags and 0xb) != 2 || !skipping)
                Pager(
                    listOf(basicTab(stringResource(R.string.next, this)), basicTab(stringResource(R.string.previous, this))),
                    listOf(
                        rememberComposableLambda(523362724, MatchesScreenNextContent(isLoadingNext, onRefreshNext, onLoadNext, nextMatches, match, onMatchClick, twoPane), this),
                        rememberComposableLambda(-1611048027, MatchesScreenLastContent(isLoadingLast, onRefreshLast, onLoadLast, lastMatches, match, onMatchClick, twoPane), this)
                    ),
                    null,
                    null,
                    this,
                    0x30,
                    0xc
                )
            else skipToGroupEnd()
        }
    }
}

package io.taltarel.app.presentation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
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
) : (Boolean, Composer, Int) -> Unit {

    operator override fun invoke(twoPane: Boolean, composer: Composer, flags: Int) {
        composer.apply {
            var changedFlags = flags
            // An undecided twoPane slot is resolved here: 4 marks changed, 2 unchanged.
            if ((changedFlags and 0b1110) == 0) changedFlags = changedFlags or (if (changed(twoPane)) 4 else 2)
            if ((changedFlags and 0x5b) != 18 || !skipping) {
                // The selection is only highlighted in two-pane mode
                val i = if (twoPane) selectedMatch else 0
                // The pager is rebuilt with i, so in single-pane mode it always receives 0 rather
                // than selectedMatch.
                MobileWidth(null, rememberComposableLambda(-1064487035, MatchesScreenPagerContent(isLoadingNext, onRefreshNext, onLoadNext, nextMatches, i, onMatchClick, twoPane, isLoadingLast, onRefreshLast, onLoadLast, lastMatches), this), this, 0x30, 0x1)
            } else skipToGroupEnd()
        }
    }
}

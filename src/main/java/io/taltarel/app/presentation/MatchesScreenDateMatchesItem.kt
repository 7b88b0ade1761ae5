/*
 * Renders one DateMatches group as a card inside a paged list. The card gets the selected match
 * value and a click handler that passes the clicked match on together with the pane mode.
 */
package io.taltarel.app.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import io.taltarel.app.presentation.views.DateMatchesCard
import io.taltarel.app.data.models.DateMatches
import io.taltarel.app.data.models.MatchIn

class MatchesScreenDateMatchesItem(
    private val match: Int,
    private val onMatchClick: (MatchIn, Boolean) -> Unit,
    private val twoPane: Boolean,
    private val groupKey: Int
) : @Composable (Int, DateMatches) -> Unit {

    /**
     * The list index is dropped, so a card's look depends only on its group's contents.
     */
    @Composable
    override fun invoke(index: Int, matches: DateMatches) = content(matches)

    @Composable
    private fun content(matches: DateMatches) {
        // Recreate the click handler only when the callback or pane mode changes
        val rememberedValue = remember(onMatchClick, twoPane) { MatchesScreenMatchClick(onMatchClick, twoPane) }
        DateMatchesCard(false, matches, match, rememberedValue)
    }
}

/*
 * Turns a two-argument click callback into a one-argument callback by fixing the pane mode given
 * at construction.
 */
package io.taltarel.app.presentation

import io.taltarel.app.data.models.MatchIn

class MatchesScreenMatchClick(
    private val onMatchClick: (MatchIn, Boolean) -> Unit,
    private val twoPane: Boolean
) : (MatchIn) -> Unit {

    operator override fun invoke(match: MatchIn) = onMatchClick(match, twoPane)
}

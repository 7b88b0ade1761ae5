/*
 * A no-op match click handler that ignores both the match and the pane mode.
 */
package io.taltarel.app.presentation

import io.taltarel.app.data.models.MatchIn

object MatchesScreenIgnoreMatch : (MatchIn, Boolean) -> Unit {

    operator override fun invoke(match: MatchIn, twoPane: Boolean) = Unit
}

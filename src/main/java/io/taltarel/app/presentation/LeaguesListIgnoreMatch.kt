/*
 * A no-op match-click handler that discards the given MatchIn.
 */
package io.taltarel.app.presentation

import io.taltarel.app.data.models.MatchIn

object LeaguesListIgnoreMatch : (MatchIn) -> Unit {
    override fun invoke(p1: MatchIn) {
    }
}

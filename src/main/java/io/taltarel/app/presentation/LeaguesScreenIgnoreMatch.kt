/*
 * A no-op match-click handler for LeaguesScreen; both the match and the flag are ignored.
 */
package io.taltarel.app.presentation

import io.taltarel.app.data.models.MatchIn

object LeaguesScreenIgnoreMatch : (MatchIn, Boolean) -> Unit {
    override fun invoke(p1: MatchIn, p2: Boolean) {
    }
}

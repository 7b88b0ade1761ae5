/*
 * A no-op league-click handler that discards all three string arguments.
 */
package io.taltarel.app.presentation

object LeaguesListIgnoreLeague : (String, String, String) -> Unit {
    override fun invoke(p1: String, p2: String, p3: String) {
    }
}

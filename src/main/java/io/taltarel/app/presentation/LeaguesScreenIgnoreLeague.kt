/*
 * A no-op league-click handler for LeaguesScreen; all three strings are ignored.
 */
package io.taltarel.app.presentation

object LeaguesScreenIgnoreLeague : (String, String, String) -> Unit {
    override fun invoke(p1: String, p2: String, p3: String) {
    }
}

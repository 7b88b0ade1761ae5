/*
 * A no-op callback that does nothing when asked to refresh older matches.
 */
package io.taltarel.app.presentation

object MatchesScreenIgnoreRefreshLast : () -> Unit {
    operator override fun invoke() = Unit
}

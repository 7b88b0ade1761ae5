/*
 * No-op league toggle callback that discards the league code it receives.
 */
package io.taltarel.app.presentation

object NotificationsScreenIgnoreLeagueToggle : (String) -> Unit { override fun invoke(it: String) {} }

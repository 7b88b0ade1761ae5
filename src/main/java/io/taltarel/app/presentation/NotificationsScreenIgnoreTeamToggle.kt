/*
 * No-op team toggle callback that discards both arguments it receives.
 */
package io.taltarel.app.presentation

object NotificationsScreenIgnoreTeamToggle : (String, Int) -> Unit { override fun invoke(p1: String, p2: Int) {} }

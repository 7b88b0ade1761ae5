/*
 * No-op refresh callback; invoking it has no effect at all.
 */
package io.taltarel.app.presentation

object NotificationsScreenIgnoreRefresh : () -> Unit { override fun invoke() {} }

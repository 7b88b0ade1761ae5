package io.taltarel.app.presentation

/**
 * No-op action. Invoking it does nothing and returns immediately.
 */
object NotificationsScreenEmptyAction2 : () -> Unit { override fun invoke() {} }

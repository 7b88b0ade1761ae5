package io.taltarel.app.presentation

/**
 * No-op action. Invoking it does nothing and returns immediately.
 */
object NotificationsScreenEmptyAction1 : () -> Unit { override fun invoke() {} }

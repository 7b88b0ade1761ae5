/*
 * Defines a singleton no-argument function object whose invocation does nothing.
 */
package io.taltarel.app.presentation.views

object SettingsPageKtSettingsPage4 : () -> Unit {
    override fun invoke() = Unit
}

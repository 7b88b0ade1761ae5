/*
 * A zero-argument function that returns Unit and does nothing, for slots that need a () -> Unit
 * callback.
 */
package io.taltarel.app.presentation.views

object MenuBarNoop : Function0<Unit> {
    override fun invoke() = Unit
}

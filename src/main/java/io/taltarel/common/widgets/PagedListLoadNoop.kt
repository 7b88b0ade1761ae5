/*
 * Shared callback whose invocation does nothing and returns Unit.
 */
package io.taltarel.common.widgets

internal object PagedListLoadNoop : () -> Unit {
    override fun invoke() = Unit
}

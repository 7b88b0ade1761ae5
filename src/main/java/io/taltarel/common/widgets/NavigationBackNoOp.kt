/*
 * Supplies one shared do-nothing callback whose invoke returns at once.
 */
package io.taltarel.common.widgets

private object NavigationBackNoOp: () -> Unit {
	override fun invoke() {
	}
}

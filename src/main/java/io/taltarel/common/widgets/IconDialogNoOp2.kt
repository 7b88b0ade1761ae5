/*
 * Supplies one shared do-nothing callback whose invoke returns at once.
 */
package io.taltarel.common.widgets

private object IconDialogNoOp2: () -> Unit {
	override fun invoke() {
	}
}

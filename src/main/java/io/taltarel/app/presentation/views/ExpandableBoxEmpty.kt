/*
 * As an object, one shared Function0 instance serves every place an empty callback is passed.
 */
package io.taltarel.app.presentation.views

// No-op action.
internal object ExpandableBoxEmpty : Function0<Unit> {
    override fun invoke() {
    }
}

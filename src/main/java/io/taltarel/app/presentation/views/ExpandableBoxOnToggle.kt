package io.taltarel.app.presentation.views

// Ignores the new expanded state.
internal object ExpandableBoxOnToggle : Function1<Boolean, Unit> {
    /**
     * Toggling still works with this, because ExpandableBoxContent flips expanded itself.
     */
    override fun invoke(p1: Boolean) {
    }
}

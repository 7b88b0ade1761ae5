package io.taltarel.common.widgets

import androidx.compose.runtime.Composable

/**
 * A list item: the position and the element handed to the wrapped item content. SQLite and font
 * internals that shared this class are in WidgetsInternals.kt.
 */
@Suppress("UNCHECKED_CAST")
internal class PagedListItemWrapper(
    private var classId: Int,
    private var item: Any?,
) : @Composable (Int, Any?) -> Unit {

    /**
     * The parameter item is the list element, while this.item is the wrapped content lambda.
     */
    @Composable
    override fun invoke(index: Int, item: Any?) {
        (this.item as @Composable (Int, Any?) -> Unit).invoke(index, item)
    }
}

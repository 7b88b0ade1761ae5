/*
 * Holds every argument of the list variant of PagedList and replays it when invoked as a
 * composable, so the call can be re-run on recomposition. A null modifier becomes Modifier and a
 * null item lambda becomes one that draws nothing.
 */
package io.taltarel.common.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Re-runs the list variant of [PagedList] with the captured arguments on recomposition. */
class PagedListHost(
    private val modifier: Modifier?,
    private val emptyTitle: String?,
    private val emptyMessage: String?,
    private val isLoading: Boolean,
    private val refreshOnInit: Boolean,
    private val refreshKey: Any?,
    private val onRefresh: (() -> Unit)?,
    private val onLoad: (() -> Unit)?,
    private val fixedSize: Boolean,
    private val items: List<Any?>?,
    private val item: (@Composable (Int, Any?) -> Unit)?,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The changed, changed1 and default fields are stored but not passed on.
        PagedList(modifier ?: Modifier, emptyTitle, emptyMessage, isLoading, refreshOnInit, refreshKey, onRefresh, onLoad, fixedSize, items, item ?: { _, _ -> })
    }
}

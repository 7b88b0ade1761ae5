/*
 * Holds every argument of the loader variant of PagedList and replays it when invoked as a
 * composable. A null modifier falls back to Modifier and a null item lambda to one that draws
 * nothing, while the loader is passed through even when null.
 */
package io.taltarel.common.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import io.taltarel.common.util.ListLoader

/** Re-runs the loader variant of [PagedList] with the captured arguments on recomposition. */
class PagedListHostLoader(
    private val loader: ListLoader<Any?>?,
    private val modifier: Modifier?,
    private val disableLoading: Boolean,
    private val refreshOnInit: Boolean,
    private val refreshKey: Any?,
    private val emptyTitle: String?,
    private val emptyMessage: String?,
    private val fixedSize: Boolean,
    private val item: (@Composable (Int, Any?) -> Unit)?,
    private val changed: Int,
    private val default: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PagedList(loader, modifier ?: Modifier, disableLoading, refreshOnInit, refreshKey, emptyTitle, emptyMessage, fixedSize, item ?: { _, _ -> })
    }
}

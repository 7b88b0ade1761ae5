package io.taltarel.common.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier

import kotlin.TuplesKt

/** Re-runs the list variant of [TuplesKt.PagedList] with the captured arguments on recomposition. */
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
    private val items: List<*>?,
    private val item: Function4<*, *, *, *, *>?,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    /**
     * The changedFlags argument is unused. The flags captured at construction drive the rerun.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Only the first flag word gets bit 0 set before conversion. changed1 is converted as
        // captured.
        val updateChangedFlags = Updater.updateChangedFlags(changed or 1)
        val updateChangedFlags1 = Updater.updateChangedFlags(changed1)
        TuplesKt.PagedList(modifier, emptyTitle, emptyMessage, isLoading, refreshOnInit, refreshKey, onRefresh, onLoad, fixedSize, items, item, composer, updateChangedFlags, updateChangedFlags1, default)
    }
}

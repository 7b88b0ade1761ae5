package io.taltarel.common.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier

import io.taltarel.common.util.ListLoader

import kotlin.TuplesKt

/** Re-runs the loader variant of [TuplesKt.PagedList] with the captured arguments on recomposition. */
class PagedListHostLoader(
    private val loader: ListLoader<*>?,
    private val modifier: Modifier?,
    private val disableLoading: Boolean,
    private val refreshOnInit: Boolean,
    private val refreshKey: Any?,
    private val emptyTitle: String?,
    private val emptyMessage: String?,
    private val fixedSize: Boolean,
    private val item: Function4<*, *, *, *, *>?,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    /**
     * The changedFlags argument is unused. The captured changed word, with bit 0 set, and default
     * are replayed.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        val updateChangedFlags = Updater.updateChangedFlags(changed or 1)
        TuplesKt.PagedList(loader, modifier, disableLoading, refreshOnInit, refreshKey, emptyTitle, emptyMessage, fixedSize, item, composer, updateChangedFlags, default)
    }
}

package io.taltarel.common.util

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope

class ListLoader<T>(
    scope: CoroutineScope,
    private val func: suspend (Int) -> List<T>
) {

    private val _items = mutableStateOf<List<T>?>(null)

    var end = false
    // State, so a list shows its refresh indicator for as long as the refresh runs.
    var refreshing by mutableStateOf(false)

    val items get() = _items.value

    var page = 0
    val onSuccess: (List<T>) -> Unit = {}
    val startingPage = 0
    /**
     * page is read when the load runs, not when the loader is built.
     */
    private val loader = Loader(scope) {
        func(page)
    }

    // Returns null without loading once the last page has been reached.
    fun load(
        refresh: Boolean = false,
        onSuccess: (List<T>) -> Unit = {},
        onError: (UiString) -> Unit = {},
        onComplete: () -> Unit = {},
    ) = if (end) null
        else loader.load(
            { list ->
                end = list.isEmpty()
                // A refresh replaces the list, while a later page is placed before the items
                // already loaded.
                if (refresh) {
                    _items.value = list
                } else {
                    _items.value =
                        list + (_items.value.orEmpty())

                }
                onSuccess(list)
                this@ListLoader.onSuccess(list)
            },
            {
                // A failure also marks the end, so load returns null until refresh resets it.
                end = true
                onError(it)
            },
            {
                page++
                refreshing = false
                onComplete()
            }
        )

    fun refresh(onSuccess: (List<T>) -> Unit = {}) {
        // Ignored while a refresh or a page load runs, whose completion would clear refreshing
        // and count its page on from the reset.
        if (refreshing || loader.isLoading) return
        refreshing = true
        end = false
        page = startingPage
        load(true, onSuccess)
    }
}

package io.taltarel.common.widgets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import io.taltarel.app.SharedComposable
import io.taltarel.app.data.models.NewsIn
import io.taltarel.app.presentation.views.RemoteImage
import io.taltarel.mlb.R

/**
 * Several composable lambdas sharing one class; [classId] selects the body that runs. Compose's
 * own lambdas that shared it (classIds 1 and 2) are in WidgetsInternals.kt.
 */
@Suppress("UNCHECKED_CAST")
internal class PagedListContent(
    private val items: Any?,
    private val classId: Int,
    private val onLoad: Any?,
) : @Composable (Any?) -> Unit {

    /**
     * Pager body: classId 5 reaches the else branch, with the list stored as items and the state
     * as onLoad.
     */
    constructor(state: PagerState, list: List<*>?) : this(list, 5, state)

    @Composable
    override fun invoke(p1: Any?) {
        when (classId) {
            0 -> {
                // Calls onLoad again whenever the number of items changes.
                // A null list counts as size 0, so swapping null for an empty list does not
                // relaunch the effect.
                val size = (items as List<*>?)?.size ?: 0
                val load = onLoad as Function0<Unit>
                // Keyed on size, so onLoad runs once on entry and again each time the item count
                // changes. A new onLoad alone does not relaunch it.
                LaunchedEffect(size) { load() }
            }
            3 -> RemoteImage(
                items as String?,
                stringResource(R.string.league_logo_description),
                onLoad as Modifier? ?: Modifier,
            )
            4 -> {
                val newsIn = items as NewsIn?
                val news = newsIn?.news ?: emptyList()
                CustomCard(onLoad as Modifier? ?: Modifier) { SharedComposable(21, news)() }
            }
            else -> {
                // Pager content laid out inside the given padding.
                val padding = p1 as PaddingValues
                val state = onLoad as PagerState
                // The padding goes on the pager itself, so every page sits inside it.
                val list = items as List<@Composable () -> Unit>
                HorizontalPager(state, Modifier.padding(padding)) { page -> list[page]() }
            }
        }
    }
}

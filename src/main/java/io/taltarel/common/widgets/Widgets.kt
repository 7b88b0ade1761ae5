package io.taltarel.common.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material.icons.outlined.Circle
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.taltarel.app.data.models.Article
import io.taltarel.app.presentation.views.NewsCard
import io.taltarel.common.util.ListLoader
import io.taltarel.common.util.colors
import io.taltarel.common.util.styles
import kotlinx.coroutines.launch

/** A tab of a pager: its title, and the icons a bottom bar shows for it. */
data class BottomBarTab(val title: String, val icon: ImageVector, val selectedIcon: ImageVector)

/** A tab that is only its title. */
fun basicTab(title: String) = BottomBarTab(title, Icons.Outlined.Circle, Icons.Filled.Circle)

/** Tabs over a horizontal pager; tabs and pages pair by index. */
@Composable
fun Pager(
    tabs: List<BottomBarTab>,
    pages: List<@Composable () -> Unit>,
    modifier: Modifier = Modifier,
    pagerState: PagerState = rememberPagerState { tabs.size },
) {
    val scope = rememberCoroutineScope()
    Column(modifier) {
        TabRow(selectedTabIndex = pagerState.currentPage) {
            tabs.forEachIndexed { index, tab ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                    text = { Text(tab.title) },
                )
            }
        }
        PagedListContent(pagerState, pages)(PaddingValues())
    }
}

/** A card, clickable when onClick is given. */
@Composable
fun CustomCard(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(8.dp),
    elevation: Dp = 2.dp,
    tonalElevation: Dp = 0.dp,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    val colors = CardDefaults.cardColors()
    if (onClick != null) {
        Card(onClick, modifier, shape = shape, colors = colors, elevation = CardDefaults.cardElevation(elevation)) { content() }
    } else {
        ElevatedCard(modifier, shape = shape, elevation = CardDefaults.elevatedCardElevation(elevation + tonalElevation)) { content() }
    }
}

/** The texts shown in place of a list that has nothing. */
@Composable
fun BoxScope.EmptySection(emptyTitle: String, emptyMessage: String) {
    Column(Modifier.align(Alignment.Center).padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(emptyTitle, style = styles.titleMedium, textAlign = TextAlign.Center)
        if (emptyMessage.isNotBlank()) {
            Text(emptyMessage, style = styles.bodyMedium.copy(color = colors.onSurfaceVariant), textAlign = TextAlign.Center)
        }
    }
}

/**
 * A list of items that pulls to refresh (onRefresh) and asks for more (onLoad) once its last item
 * shows. Null items are not loaded yet; an empty list shows the empty texts.
 */
@Composable
fun <T> PagedList(
    modifier: Modifier = Modifier,
    emptyTitle: String? = null,
    emptyMessage: String? = null,
    isLoading: Boolean,
    refreshOnInit: Boolean = false,
    refreshKey: Any? = null,
    onRefresh: (() -> Unit)? = null,
    onLoad: (() -> Unit)? = null,
    fixedSize: Boolean = false,
    items: List<T>?,
    item: @Composable (Int, T) -> Unit,
) {
    if (refreshOnInit) {
        LaunchedEffect(refreshKey) { onRefresh?.invoke() }
    }
    if (fixedSize) {
        // Inside another scrolling list: a plain column, loaded whole.
        Column(modifier.fillMaxWidth()) {
            items?.forEachIndexed { index, it -> item(index, it) }
            if (items != null && items.isEmpty() && emptyTitle != null) {
                Box(Modifier.fillMaxWidth()) { EmptySection(emptyTitle, emptyMessage.orEmpty()) }
            }
        }
        return
    }
    val refreshState = rememberPullRefreshState(isLoading, { onRefresh?.invoke() })
    Box(modifier.fillMaxSize().pullRefresh(refreshState, onRefresh != null)) {
        LazyColumn(Modifier.fillMaxSize()) {
            if (items != null) {
                itemsIndexed(items) { index, it -> item(index, it) }
                if (onLoad != null && items.isNotEmpty()) {
                    // Composed when the list reaches its end; a new page changes the size and
                    // asks again at the new end.
                    item { PagedListContent(items, 0, onLoad)(this) }
                }
            }
        }
        if (items != null && items.isEmpty() && !isLoading && emptyTitle != null) {
            EmptySection(emptyTitle, emptyMessage.orEmpty())
        }
        PullRefreshIndicator(isLoading, refreshState, Modifier.align(Alignment.TopCenter))
    }
}

/** PagedList over a ListLoader: refresh starts again at its first page, load asks for the next. */
@Composable
fun <T> PagedList(
    loader: ListLoader<T>?,
    modifier: Modifier = Modifier,
    disableLoading: Boolean = false,
    refreshOnInit: Boolean = false,
    refreshKey: Any? = null,
    emptyTitle: String? = null,
    emptyMessage: String? = null,
    fixedSize: Boolean = false,
    item: @Composable (Int, T) -> Unit,
) {
    PagedList(
        modifier = modifier,
        emptyTitle = emptyTitle,
        emptyMessage = emptyMessage,
        isLoading = loader?.refreshing ?: false,
        refreshOnInit = refreshOnInit,
        refreshKey = refreshKey,
        onRefresh = loader?.let { { it.refresh() } },
        onLoad = if (disableLoading) null else loader?.let { { it.load() } },
        fixedSize = fixedSize,
        items = loader?.items,
        item = item,
    )
}

/**
 * A pull-to-refresh list of ready-made items. Null items are not loaded yet; an empty list shows
 * emptyContent, or else the empty texts.
 */
@Composable
fun RefreshList(
    loading: Boolean,
    onRefresh: () -> Unit,
    refreshEnabled: Boolean = true,
    emptyText: String? = null,
    emptySubtext: String? = null,
    emptyContent: (@Composable () -> Unit)? = null,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    items: List<@Composable () -> Unit>? = null,
) {
    val refreshState = rememberPullRefreshState(loading, onRefresh)
    Box(modifier.fillMaxSize().pullRefresh(refreshState, refreshEnabled)) {
        LazyColumn(Modifier.fillMaxSize(), state = state, horizontalAlignment = horizontalAlignment) {
            items?.forEach { content -> item { content() } }
        }
        if (items != null && items.isEmpty() && !loading) {
            when {
                emptyContent != null -> Box(Modifier.align(Alignment.Center)) { emptyContent() }
                emptyText != null -> EmptySection(emptyText, emptySubtext.orEmpty())
            }
        }
        PullRefreshIndicator(loading, refreshState, Modifier.align(Alignment.TopCenter))
    }
}

/** The banner at the bottom of the app, on a strip of color; title is the ad unit's string id. */
@Composable
fun BannerView(title: Int, color: Color) {
    BoxWithConstraints(Modifier.fillMaxWidth().background(color)) {
        BannerViewContent(Modifier, title)
    }
}

/** The news row's items: one card per article. */
class LazyListContent(private val list: List<*>) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(list.size) { index -> NewsCard(list[index] as Article, Modifier.padding(horizontal = 4.dp)) }
    }
}

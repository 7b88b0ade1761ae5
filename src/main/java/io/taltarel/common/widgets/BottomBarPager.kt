/*
 * Shows a list of pages in a horizontal pager, controlled by a Material 3 navigation bar with one
 * item for each tab. The remembered pager state is the only shared state. Each bar item reads
 * currentPage to mark itself selected. A tap scrolls the pager to that page, and a swipe moves the
 * highlight too. Tabs and pages are matched by index.
 */
package io.taltarel.common.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import kotlinx.coroutines.launch

/**
 * Sample tabs used by the preview.
 */
val tabs = listOf(
    BottomBarTab(title = "Page 0", icon = Icons.Outlined.Home, selectedIcon = Icons.Filled.Home),
    BottomBarTab(title = "Page 1", icon = Icons.Outlined.Home, selectedIcon = Icons.Filled.Home),
)

val pages = listOf<@Composable () -> Unit>(
    { Text("Page 0") },
    { Text("Page 1") }
)

@Composable
fun BottomBarPager(
    tabs: List<BottomBarTab>,
    pages: List<@Composable () -> Unit>,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {}
) {
    // The page count comes from tabs, and each page is looked up as pages[page]. With fewer pages
    // than tabs, that lookup would throw, so this check fails early with a clear message.
    require(tabs.size == pages.size) {
        "tabs and views must have the same size"
    }
    require(tabs.isNotEmpty()) {
        "tabs or views cannot be empty"
    }
    // The count is passed as a lambda and the state is remembered, so the current page survives
    // recomposition.
    val pagerState = rememberPagerState {
        tabs.size
    }
    val coroutineScope = rememberCoroutineScope()
    // Scaffold passes the measured bar heights in innerPadding. The pager applies only the top and
    // bottom parts and marks innerPadding as consumed. The navigation bar and cutout paddings that
    // follow then add only what innerPadding does not already cover.
    Scaffold(
        topBar = {
            Column {
                bottomBar.invoke()
                topBar.invoke()
            }
        },
        bottomBar = {
            NavigationBar {
                tabs.forEachIndexed { index, tab ->
                    val selected = pagerState.currentPage == index
                    // selected is recomputed from currentPage on each recomposition. This swaps in
                    // selectedIcon for the active tab, whether the page changed by a tap or a
                    // swipe.
                    NavigationBarItem(
                        selected = selected,
                        onClick = {
                            coroutineScope.launch {
                                // animateScrollToPage suspends, so it runs in the composition's
                                // coroutine scope. That scope is cancelled if BottomBarPager
                                // leaves the composition.
                                pagerState.animateScrollToPage(index)
                            }
                        },
                        icon = {
                            Icon(
                                imageVector = if (selected) tab.selectedIcon else tab.icon,
                                contentDescription = tab.title
                            )
                        },
                        label = { Text(tab.title) }
                    )
                }
            }
        },
        content = { innerPadding ->
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .padding(top = innerPadding.calculateTopPadding(), bottom = innerPadding.calculateBottomPadding())
                    // The tab bar's padding already holds the navigation bar's inset.
                    .consumeWindowInsets(innerPadding)
                    .navigationBarsPadding()
                    .displayCutoutPadding(),
            ) { page ->
                pages[page].invoke()
            }
        }
    )
}

/**
 * Preview of the two sample tabs with a text top bar.
 */
@Preview
@Composable
private fun BottomBarPagerPreview() {
    val appBarTitle: @Composable () -> Unit = {
        Text("App bar")
    }
    BottomBarPager(
        tabs = tabs,
        pages = pages,
        topBar = appBarTitle,
    )
}

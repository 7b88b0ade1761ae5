/*
 * Supplies the settings drawer's content and a row of navigation-bar items driven by a pager.
 * HomeScreenBarContent passes the dark-mode label, the NavController and the click callback to
 * SettingsPageTop inside the ColumnScope it is given. BottomBarItems builds one NavigationBarItem
 * per tab. Each item's selection is read from the shared PagerState, and a click scrolls that same
 * pager, so the bar and the pages stay in step.
 */
package io.taltarel.app.presentation

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import io.taltarel.common.widgets.BottomBarTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import io.taltarel.app.presentation.views.*

@Composable
internal fun ColumnScope.HomeScreenBarContent(
    currentDarkMode: String,
    navController: NavController,
    onDarkModeClick: () -> Unit,
) {
    SettingsPageTop(navController, currentDarkMode, onDarkModeClick)
}

@Composable
private fun RowScope.BottomBarItems(
    bottomTabs: List<BottomBarTab>,
    pagerState: PagerState,
    currentPageScope: CoroutineScope,
) {
    // A tab's position in bottomTabs is also its pager page, so the list order must match the
    // pager's page order.
    for ((index, bar) in bottomTabs.withIndex()) {
        NavigationBarItem(
            selected = index == pagerState.currentPage,
            onClick = {
                currentPageScope.launch {
                    // animateScrollToPage suspends, so it is launched on the scope. The highlight
                    // moves only when pagerState.currentPage changes during the scroll.
                    pagerState.animateScrollToPage(index)
                }
            },
            icon = {
                AnimatedContent(
                    targetState = index == pagerState.currentPage,
                ) { selected ->
                    Image(
                        modifier = Modifier,
                        painter = rememberVectorPainter(
                            if (selected) {
                                // AnimatedContent animates the swap between the selected icon and
                                // the plain icon whenever this item's selected flag flips.
                                bar.selectedIcon
                            } else {
                                bar.icon
                            }
                        ),
                        contentDescription = bar.title,
                    )
                }
            },
            label = {
                Text(
                    text = bar.title,
                )
            },
        )
    }
}

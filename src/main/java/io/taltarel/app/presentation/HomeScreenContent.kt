/*
 * Assembles the home screen. HomeScreen wraps a Scaffold in a modal navigation drawer that holds
 * the settings sheet; the Scaffold has the menu top bar and padded content. The DrawerState and
 * coroutine scope are remembered once in HomeScreen and handed to both the drawer and the top bar,
 * so the menu toggles the same drawer it shows. The HomeScreenContent overloads are told apart by
 * parameter types: one for the league screen, one for the drawer sheet, one for the scaffold.
 * MatchHeader and MatchEventsList draw a match's team bar and its refreshable event list from
 * their loaders.
 */
package io.taltarel.app.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import io.taltarel.app.data.models.MatchEventsIn
import io.taltarel.app.data.models.MatchInfoIn
import io.taltarel.common.util.Loader
import io.taltarel.common.util.NestedScrollSize
import io.taltarel.mlb.R
import io.taltarel.app.presentation.views.TeamsBar
import io.taltarel.common.widgets.RefreshList
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun HomeScreenContent(
    lVm: LeaguesViewModel,
    mVm: MatchViewModel,
    navController: NavController,
) {
    LeaguesScreenTop(lVm, mVm, navController)
}

@Composable
private fun HomeScreenContent(
    navController: NavController,
    currentDarkMode: String,
    onDarkModeClick: () -> Unit,
) {
    ModalDrawerSheet {
        HomeScreenBarContent(currentDarkMode, navController, onDarkModeClick)
    }
}

@Composable
private fun HomeScreenContent(
    scope: CoroutineScope,
    drawerState: DrawerState,
    leaguesView: @Composable () -> Unit,
) {
    Scaffold(
        topBar = {
            HomeScreenBarSlot(drawerState, scope)
        },
    ) { padding ->
        HomeScreenPaddingContent(padding, leaguesView)
    }
}

@Composable
internal fun MatchHeader(
    size: NestedScrollSize,
    loader: Loader<MatchInfoIn>,
    content: @Composable () -> Unit,
) {
    // The height comes from size.height in dp, and size.percentage goes to TeamsBar, so both
    // follow the nested-scroll state. content is drawn first so the centred TeamsBar lies on top
    // of it.
    Box(modifier = Modifier.fillMaxWidth().height(size.height.floatValue.dp)) {
        content()
        Box(modifier = Modifier.align(Alignment.Center)) {
            TeamsBar(loader.value, size.percentage.floatValue)
        }
    }
}

@Composable
internal fun MatchEventsList(
    infoLoader: Loader<MatchInfoIn>,
    eventsLoader: Loader<MatchEventsIn>,
    listStateHolder: MutableState<LazyListState?>,
) {
    // SideEffect runs after every successful composition, so the holder always points at this
    // remembered state.
    val listState = rememberLazyListState()
    // Publish the list state so the owner can observe scrolling
    SideEffect { listStateHolder.value = listState }
    val matchInfo = infoLoader.value
    RefreshList(
        loading = eventsLoader.isLoading,
        onRefresh = { eventsLoader.refresh() },
        refreshEnabled = true,
        emptyText = stringResource(R.string.events_unavailable),
        emptySubtext = stringResource(R.string.check_back_when_game_starts),
        state = listState,
        items = eventsLoader.value?.events?.let { eventRows(it, matchInfo) },
    )
}

/** The home screen: a top bar whose menu opens the settings drawer, over content. */
@Composable
fun HomeScreen(
    navController: NavController,
    currentDarkMode: String,
    onDarkModeClick: () -> Unit = HomeScreenTopNoOpAction,
    content: @Composable () -> Unit,
) {
    // Starts closed and is remembered, so the drawer keeps its position across recompositions.
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    ModalNavigationDrawer(
        drawerContent = { HomeScreenContent(navController, currentDarkMode, onDarkModeClick) },
        drawerState = drawerState,
    ) {
        HomeScreenContent(scope, drawerState, content)
    }
}

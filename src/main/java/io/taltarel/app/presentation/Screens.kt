/*
 * Builds the app's screens: home, the leagues list, a league's matches and standings, notification
 * settings, the permission dialog and the reading pages. LeaguesScreenTop and MatchesScreenTop
 * read their view models and pass plain values and callbacks to LeaguesScreen and MatchesScreen,
 * whose parameters fall back to no-op objects, so those two can be drawn without any wiring. Both
 * screens use TwoPaneView: a list in the left slot and the match view in the right one. A match
 * click goes to MatchPane, which always updates the match view model and navigates to the match
 * screen only when its selected flag is false.
 */
package io.taltarel.app.presentation

import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import io.taltarel.app.LeagueDestination
import io.taltarel.app.leagueCodeArg
import io.taltarel.app.leagueLogoArg
import io.taltarel.app.leagueNameArg
import io.taltarel.app.presentation.views.LogoAndTitle
import io.taltarel.common.navigation.navigate
import io.taltarel.common.responsive.TwoPaneView
import io.taltarel.common.util.set
import io.taltarel.common.util.styles
import io.taltarel.common.widgets.IconDialogDismissButton
import io.taltarel.common.widgets.PaddedMarkdownText
import io.taltarel.common.widgets.NavigationBack
import io.taltarel.common.widgets.PagedList
import io.taltarel.common.widgets.Pager
import io.taltarel.common.widgets.RefreshList
import io.taltarel.common.widgets.basicTab
import io.taltarel.mlb.R

/** Home: the leagues and news, the match beside them on a wide window, the settings drawer. */
@Composable
fun HomeScreenTop(
    leaguesViewModel: LeaguesViewModel,
    matchViewModel: MatchViewModel,
    navController: NavController,
    currentDarkMode: String,
    onDarkModeClick: () -> Unit,
) {
    // Arguments are positional, so this order, with the two view models last, must follow
    // HomeScreenTopContent's parameter order.
    HomeScreenTopContent(navController, currentDarkMode, onDarkModeClick, matchViewModel, leaguesViewModel)
}

/** The leagues list; a league opens its screen, a match opens beside the list or on its own screen. */
@Composable
fun LeaguesScreenTop(lVm: LeaguesViewModel, mVm: MatchViewModel, navController: NavController) {
    // The league click puts name, code and logo into the LeagueDestination route. Two MatchPane
    // objects share mVm and navController: one handles match clicks, the other is invoked as the
    // right pane's composable. classId 0 takes MatchPane's else branch, so MatchScreenTop gets
    // false as its third argument.
    LeaguesScreen(
        leagues = lVm.leaguesLoader,
        selectedMatch = mVm.matchId,
        onLeagueClick = { name, code, logo ->
            navController.navigate(LeagueDestination, leagueNameArg(name), leagueCodeArg(code), leagueLogoArg(logo))
        },
        onMatchClick = MatchPane(mVm, navController, 0),
        matchView = { MatchPane(mVm, navController, 0)() },
        newsView = leaguesScreenNewsCarrousel,
    )
}

/**
 * A leagues screen with no view models of its own: every callback and slot has a no-op or
 * placeholder default, so a loader and a selected match id are enough to draw it.
 */
@Composable
fun LeaguesScreen(
    leagues: io.taltarel.common.util.ListLoader<LeagueBox>,
    selectedMatch: Int,
    onLeagueClick: (String, String, String) -> Unit = LeaguesScreenIgnoreLeague,
    onMatchClick: (io.taltarel.app.data.models.MatchIn, Boolean) -> Unit = LeaguesScreenIgnoreMatch,
    matchView: @Composable () -> Unit = leaguesScreenCenterBox,
    newsView: @Composable () -> Unit = leaguesScreenNewsLabel,
) {
    // The left slot's Boolean goes to LeaguesPane as twoPane; when it is false, LeaguesPane passes
    // 0 as the selected id, so no match is highlighted. The right slot only draws matchView.
    TwoPaneView(
        left = { LeaguesPane(selectedMatch, newsView, leagues, onLeagueClick, onMatchClick)(it) },
        right = { matchView() },
        keepLeftPane = true,
    )
}

/** The leagues, each in a box that opens on its next matches. */
@Composable
fun LeaguesList(
    leagues: io.taltarel.common.util.ListLoader<LeagueBox>,
    selectedMatch: Int,
    onLeagueClick: (String, String, String) -> Unit = LeaguesListIgnoreLeague,
    onMatchClick: (io.taltarel.app.data.models.MatchIn) -> Unit = LeaguesListIgnoreMatch,
) {
    // One LeagueBoxItem carries the callbacks and the selected id, so every box in the list gets
    // the same handlers.
    val item = LeagueBoxItem(onLeagueClick, selectedMatch, onMatchClick)
    PagedList(leagues, disableLoading = true) { index, box -> item(index, box) }
}

/** A league's screen: its matches and its standings. */
@Composable
fun LeagueScreenTop(navController: NavController) {
    // Four view models come from hiltViewModel: leagueVm supplies only the top bar's name and
    // logo, matchesVm and matchVm feed the matches tab, and standingsVm feeds the standings tab.
    val leagueVm = hiltViewModel<LeagueViewModel>()
    val matchesVm = hiltViewModel<MatchesViewModel>()
    val standingsVm = hiltViewModel<StandingsViewModel>()
    val matchVm = hiltViewModel<MatchViewModel>()
    // The trailing () invokes the LeagueScreenContent built here. The matches tab reuses
    // MatchesScreenTop, so match clicks there also go through MatchPane.
    LeagueScreenContent(
        back = { NavigationBack(navController) },
        league = leagueVm.name,
        logo = leagueVm.logo,
        matchesView = { MatchesScreenTop(matchesVm, matchVm, navController) },
        standingsView = { LeagueScreenTopContent(standingsVm, 0)() },
    )()
}

/**
 * A league screen: a top bar with the logo, the title and back as its navigation icon, over a
 * two-tab pager.
 */
@Composable
fun LeagueScreen(
    back: @Composable () -> Unit,
    league: String,
    logo: String,
    matchesView: @Composable () -> Unit,
    standingsView: @Composable () -> Unit,
) {
    // Tab titles and tab views are two parallel lists: the title at index 0 names the view at
    // index 0. Reordering one list without the other mislabels the tabs. The Scaffold padding goes
    // to the Pager, so the pages start below the top bar.
    Scaffold(
        topBar = {
            TopAppBar(title = { LogoAndTitle(logo = logo, title = league) }, navigationIcon = back)
        },
    ) { padding ->
        Pager(
            listOf(basicTab(stringResource(R.string.matches)), basicTab(stringResource(R.string.standings))),
            listOf(matchesView, standingsView),
            Modifier.padding(padding),
        )
    }
}

/** The league's next and previous matches, paged. */
@Composable
fun MatchesScreenTop(vm: MatchesViewModel, matchVm: MatchViewModel, navController: NavController) {
    // orEmpty turns a null day list into an empty one. The refresh and load lambdas look up the
    // loader only when they are called. The same MatchPane pair as on the leagues screen handles
    // clicks and draws the right pane.
    MatchesScreen(
        nextMatches = vm.nextDateMatches.orEmpty(),
        isLoadingNext = vm.nextMatchesLoader.refreshing,
        onRefreshNext = { vm.nextMatchesLoader.refresh() },
        onLoadNext = { vm.nextMatchesLoader.load() },
        lastMatches = vm.lastDateMatches.orEmpty(),
        isLoadingLast = vm.lastMatchesLoader.refreshing,
        onRefreshLast = { vm.lastMatchesLoader.refresh() },
        onLoadLast = { vm.lastMatchesLoader.load() },
        onMatchClick = MatchPane(matchVm, navController, 0),
        selectedMatch = matchVm.matchId,
        matchView = { MatchPane(matchVm, navController, 0)() },
    )
}

/**
 * A matches screen with two lists, next and last. Every callback defaults to a no-op object, and
 * selectedMatch defaults to 0.
 */
@Composable
fun MatchesScreen(
    nextMatches: List<io.taltarel.app.data.models.DateMatches>,
    isLoadingNext: Boolean,
    onRefreshNext: () -> Unit = MatchesScreenIgnoreRefreshNext,
    onLoadNext: () -> Unit = MatchesScreenIgnoreLoadNext,
    lastMatches: List<io.taltarel.app.data.models.DateMatches>,
    isLoadingLast: Boolean,
    onRefreshLast: () -> Unit = MatchesScreenIgnoreRefreshLast,
    onLoadLast: () -> Unit = MatchesScreenIgnoreLoadLast,
    onMatchClick: (io.taltarel.app.data.models.MatchIn, Boolean) -> Unit = MatchesScreenIgnoreMatch,
    selectedMatch: Int = 0,
    matchView: @Composable () -> Unit = matchesScreenCenterBox,
) {
    // Arguments are positional and interleave the next and last sets, so their order must follow
    // MatchesScreenMobileContent's parameters. TwoPaneView's Boolean is passed on through (it).
    TwoPaneView(
        left = {
            MatchesScreenMobileContent(
                selectedMatch, isLoadingNext, onRefreshNext, onLoadNext, nextMatches, onMatchClick,
                isLoadingLast, onRefreshLast, onLoadLast, lastMatches,
            )(it)
        },
        right = { matchView() },
        keepLeftPane = true,
    )
}

/** Notification settings: whether the system allows them, and a switch per league and team. */
@Composable
fun NotificationsScreenTop(navController: NavController) {
    val vm = hiltViewModel<NotificationsViewModel>()
    // The context is captured during composition because the settings click runs later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    // Keyed on vm, so this runs once for each view model instance. It refreshes only while items
    // is null, so entering composition again with leagues already loaded does not reload them.
    LaunchedEffect(vm) { if (vm.leagues.items == null) vm.leagues.refresh() }
    // The settings intent opens this app's notification settings, picked through
    // EXTRA_APP_PACKAGE. FLAG_ACTIVITY_NEW_TASK lets it start from a context that is not an
    // Activity. The two toggles are bound method references, so each switch calls the view model
    // directly.
    NotificationsScreenCall(
        back = { NavigationBack(navController) },
        onNotificationSettings = {
            context.startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        },
        areNotificationsEnabled = vm.areNotificationsEnabled.value,
        isLeaguesLoading = vm.leagues.refreshing,
        onRefreshLeagues = { vm.leagues.refresh() },
        leagues = vm.leagues.items.orEmpty(),
        onToggleLeagueStatus = vm::toggleLeagueStatus,
        onToggleTeamStatus = vm::toggleTeamStatus,
    )()
}

/**
 * A notifications screen with no view model: the top bar comes from CustomCardLambda1 with back,
 * and the body receives the Scaffold padding.
 */
@Composable
fun NotificationsScreen(
    back: @Composable () -> Unit,
    onNotificationSettings: () -> Unit = NotificationsScreenIgnoreSettings,
    areNotificationsEnabled: Boolean,
    leagues: List<LeagueNotifications>,
    isLeaguesLoading: Boolean,
    onRefreshLeagues: () -> Unit = NotificationsScreenIgnoreRefresh,
    onToggleLeagueStatus: (String) -> Unit = NotificationsScreenIgnoreLeagueToggle,
    onToggleTeamStatus: (String, Int) -> Unit = NotificationsScreenIgnoreTeamToggle,
) {
    Scaffold(topBar = { io.taltarel.common.widgets.CustomCardLambda1(1, back)() }) { padding ->
        NotificationsScreenContent(
            areNotificationsEnabled, onNotificationSettings, leagues, isLeaguesLoading,
            onRefreshLeagues, onToggleLeagueStatus, onToggleTeamStatus,
        )(padding)
    }
}

/**
 * The notifications body: a status row, then a RefreshList with one panel per league.
 */
@Composable
fun NotificationsTabContent(
    areNotificationsEnabled: Boolean,
    onNotificationSettings: () -> Unit,
    leagues: List<LeagueNotifications>,
    isLeaguesLoading: Boolean,
    onRefreshLeagues: () -> Unit,
    onToggleLeagueStatus: (String) -> Unit,
    onToggleTeamStatus: (String, Int) -> Unit,
) {
    Column {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the status text whatever width the button leaves, so a long message
            // wraps instead of pushing the settings button out of the row.
            Text(
                stringResource(if (areNotificationsEnabled) R.string.notifications_enabled else R.string.notifications_disabled),
                Modifier.weight(1f),
                style = styles.bodyLarge,
            )
            TextButton(onNotificationSettings) { Text(stringResource(R.string.open_settings)) }
        }
        // Each league becomes its own composable lambda that closes over that league. An empty
        // list gives RefreshList no items, while loading and onRefresh are still passed on.
        RefreshList(
            loading = isLeaguesLoading,
            onRefresh = onRefreshLeagues,
            items = leagues.map { league ->
                @Composable { NotificationsScreenLeaguePanel(league, areNotificationsEnabled, onToggleLeagueStatus, onToggleTeamStatus)() }
            },
        )
    }
}

/** Offers the notification permission; back or outside the dialog calls onDismissRequest. */
@Composable
fun NotificationsDialog(show: State<Boolean>, onDismissRequest: () -> Unit, onConfirm: () -> Unit) {
    // While show is false nothing is composed, so setting show to false removes the dialog on the
    // next recomposition.
    if (!show.value) return
    // Allow sets show to false first and then runs onConfirm. The dismiss button receives show and
    // an empty callback.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        icon = { Icon(Icons.Outlined.Notifications, null) },
        title = { Text(stringResource(R.string.notifications_dialog_title)) },
        text = { Text(stringResource(R.string.notifications_dialog_text)) },
        confirmButton = {
            TextButton(onClick = {
                show.set(false)
                onConfirm()
            }) { Text(stringResource(R.string.allow)) }
        },
        dismissButton = { IconDialogDismissButton(show, {}, stringResource(R.string.not_now)) },
    )
}

/** A page of text under a title, with a way back. */
@Composable
fun ReadingScreen(title: String, content: String, onBack: () -> Unit = {}) {
    // onBack defaults to an empty lambda, so without one the back arrow does nothing. The content
    // string goes to PaddedMarkdownText together with the Scaffold padding.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = { IconButton(onBack) { readingScreenArrowBack() } },
            )
        },
    ) { padding -> PaddedMarkdownText(padding, content) }
}

@Composable
fun ReadingPrivacyScreen(navController: NavController) {
    // Title and text both come from string resources; back pops the navigation back stack.
    ReadingScreen(stringResource(R.string.privacy_policy), stringResource(R.string.privacy_text)) { navController.popBackStack() }
}

@Composable
fun ReadingTermsScreen(navController: NavController) {
    // Works like the privacy page, with the terms title and text.
    ReadingScreen(stringResource(R.string.terms_of_use), stringResource(R.string.terms_text)) { navController.popBackStack() }
}

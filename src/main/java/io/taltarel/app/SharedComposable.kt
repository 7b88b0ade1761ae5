/*
 * Draws one of several UI pieces from a single composable class, choosing the piece by classId and
 * casting owner to the type that piece needs. Branch 0 builds the main activity's screen inside
 * SportsTheme, with dark or light chosen from a preference flow. The other branches draw a
 * snackbar host, lineup rows, stat group titles, league headers, standings, event icons, a news
 * row and tab titles. Branch 13 takes its per-message snackbar from MainActivitySingletons.
 */
package io.taltarel.app

import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import io.taltarel.app.data.models.LineupPlayerIn
import io.taltarel.app.data.models.MatchEventIn
import io.taltarel.app.data.models.StandingsEntryIn
import io.taltarel.app.data.models.StandingsGroupIn
import io.taltarel.app.data.models.StatsGroup
import io.taltarel.app.domain.DarkMode
import io.taltarel.app.presentation.LeagueNotifications
import io.taltarel.app.presentation.StandingsGroupTable
import io.taltarel.app.presentation.StatsRow
import io.taltarel.app.presentation.views.EventIcon
import io.taltarel.app.presentation.views.LogoAndTitle
import io.taltarel.app.presentation.views.PlayerRow
import io.taltarel.app.presentation.views.SportsSnackbar
import io.taltarel.app.ui.theme.SportsTheme
import io.taltarel.common.util.getColors
import io.taltarel.common.util.getStyles
import io.taltarel.common.widgets.BottomBarTab
import io.taltarel.common.widgets.LazyListContent
import io.taltarel.mlb.R

// Several composable lambdas share this class; classId selects which one runs and owner is its
// captured value. Compose's own lambdas that shared it are in SharedComposableInternals.kt.
class SharedComposable(val classId: Int, val owner: Any?) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each id expects a fixed owner type, and a wrong type throws ClassCastException at the
        // cast; any id not listed here, such as 5 or 30, falls through to the last branch and must
        // carry a BottomBarTab.
        when (classId) {
            0 -> {
                // Both are remembered, so recomposition keeps the same scope and navigation state
                // for the content.
                val coroutineScope = rememberCoroutineScope()
                val navController = rememberNavController()
                val activity = owner as MainActivity
                // The activity's host state, so the Mediator's messages reach this snackbar host.
                val snackbarHostState = activity.snackbarHostState
                // The synchronous read is the value until the flow first emits, so the first frame
                // already uses the stored preference instead of a default; collection pauses while
                // the lifecycle is below STARTED.
                val darkModeState = activity.prefs.darkMode.collectAsStateWithLifecycle(activity.prefs.getDarkModeSync)
                val darkTheme = when (darkModeState.value) {
                    // Auto follows the system: uiMode masked to its night bits equals
                    // UI_MODE_NIGHT_YES only in night mode, so UI_MODE_NIGHT_NO gives false and a
                    // light theme.
                    DarkMode.Auto -> (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                    DarkMode.On -> true
                    DarkMode.Off -> false
                }
                // The content captures the dark mode state, not its current value, so a
                // change in the preference reaches the themed content.
                SportsTheme(darkTheme, false) {
                    MainActivityOnCreateContent(snackbarHostState, navController, activity, darkModeState, coroutineScope)
                }
            }
            // Draws whatever the view defines as its own content.
            12 -> (owner as AbstractComposeView).Content()
            // Passing the shared lambda gives every message of this host the same SportsSnackbar
            // look.
            13 -> SnackbarHost(owner as SnackbarHostState, snackbar = MainActivitySingletons.snackbar)
            // The casts allow null, so either side of the pair may be missing and PlayerRow
            // receives it as null.
            14 -> (owner as Pair<*, *>).run { PlayerRow(first as LineupPlayerIn?, second as LineupPlayerIn?) }
            15 -> {
                // The match is exact and case-sensitive, so a group named "batting" keeps its raw
                // name.
                val name = (owner as StatsGroup).name
                // Known stat groups get a localized title, any other group keeps its own name
                val title = when (name) {
                    "Batting" -> stringResource(R.string.batting)
                    "Pitching" -> stringResource(R.string.pitching)
                    "Fielding" -> stringResource(R.string.fielding)
                    else -> name
                }
                val style = getStyles().titleSmall.copy(color = getColors().primary)
                // Full width is needed for the centered alignment to center the title across the
                // screen.
                Text(title, Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 2.dp), textAlign = TextAlign.Center, style = style)
            }
            16 -> {
                val notifications = owner as LeagueNotifications
                LogoAndTitle(logo = notifications.league.logo, title = notifications.league.name)
            }
            17 -> StatsRow(owner as StandingsEntryIn)
            18 -> StandingsGroupTable(owner as StandingsGroupIn)
            19 -> EventIcon((owner as MatchEventIn).incidentClass)
            // With a null content description, accessibility services treat the icon as
            // decorative.
            20 -> Icon(owner as ImageVector, null)
            21 -> {
                // The items are untyped here; LazyListContent builds the row's content from them.
                val list = owner as List<*>
                Column {
                    val title = stringResource(R.string.news)
                    val style = getStyles().titleMedium.copy(color = getColors().primary)
                    Text(title, Modifier.padding(8.dp), style = style)
                    LazyRow(content = LazyListContent(list))
                }
            }
            else -> Text((owner as BottomBarTab).title)
        }
    }
}

/** The app's snackbar for each message of the snackbar host. */
object MainActivitySingletons {
    /**
     * Only the message text reaches SportsSnackbar, and its callback dismisses the current
     * message, which lets the host show the next one in its queue.
     */
    val snackbar: @Composable (SnackbarData) -> Unit = { data -> SportsSnackbar(data.visuals.message) { data.dismiss() } }
}

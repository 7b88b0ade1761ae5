/*
 * Shared Compose pieces for the app's screens: remote images, logo-and-title rows, an expandable
 * card, day and match cards with scores, the menu bar and settings drawer, and the parts of a
 * match's detail (status, info tiles, score table, stats, lineups and events). They take data
 * models and callbacks, and optional callbacks default to no-op objects. Text styles and colors
 * come from the shared styles and colors objects. The pieces nest inside each other: MatchCard
 * uses LogoAndTitle and MatchScore, DateMatchesCard lists MatchCards, InfoTile backs RoundInfo and
 * VenueTile, and EventTile and the events list use EventIcon.
 */
package io.taltarel.app.presentation.views

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ExpandLess
import androidx.compose.material.icons.outlined.ExpandMore
import androidx.compose.material.icons.outlined.LocationOn
import androidx.compose.material.icons.outlined.SportsBaseball
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import io.taltarel.app.NotificationsDestination
import io.taltarel.app.PrivacyDestination
import io.taltarel.app.TermsDestination
import io.taltarel.app.data.models.Article
import io.taltarel.app.data.models.DateMatches
import io.taltarel.app.data.models.GenericStatIn
import io.taltarel.app.data.models.LineupPlayerIn
import io.taltarel.app.data.models.MatchEventIn
import io.taltarel.app.data.models.MatchIn
import io.taltarel.app.data.models.MatchInfoIn
import io.taltarel.app.data.models.StatsGroup
import io.taltarel.app.domain.MatchUtil.mapStatusToText
import io.taltarel.app.presentation.NewsViewModel
import io.taltarel.common.util.colors
import io.taltarel.common.util.semiBold
import io.taltarel.common.util.styles
import io.taltarel.common.util.timestampTime
import io.taltarel.common.widgets.CustomCard
import io.taltarel.common.widgets.PagedListContent
import io.taltarel.mlb.R

/** An image from an address; nothing while it loads or when it fails. */
@Composable
fun RemoteImage(src: String?, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) {
    // Coil loads src asynchronously. ContentScale.Fit keeps the image's aspect ratio and fits the
    // whole image inside the modifier's bounds.
    AsyncImage(model = src, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
}

/** A logo beside a title (and a subtitle); right puts the logo after the texts. */
@Composable
fun LogoAndTitle(
    modifier: Modifier = Modifier,
    logo: String,
    title: String,
    subtitle: String? = null,
    logoModifier: Modifier = Modifier.size(32.dp),
    style: TextStyle = styles.titleMedium,
    right: Boolean = false,
) {
    // With right false the order is logo, spacer, texts; with right true it is texts, spacer,
    // logo. Exactly one of each pair of if-lines below runs.
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        if (!right) RemoteImage(logo, stringResource(R.string.league_logo_description), logoModifier)
        if (!right) Spacer(Modifier.width(8.dp))
        // weight(1f, fill = false) lets the texts take at most the width that is left, but no more
        // than they need. A long title is cut to one line with an ellipsis instead of pushing the
        // logo out of the row.
        Column(Modifier.weight(1f, fill = false)) {
            Text(title, style = style, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // The subtitle line is drawn only when subtitle is not null.
            subtitle?.let { Text(it, style = styles.bodySmall) }
        }
        if (right) Spacer(Modifier.width(8.dp))
        if (right) RemoteImage(logo, stringResource(R.string.league_logo_description), logoModifier)
    }
}

/** A card that opens and closes its content under a title row. */
@Composable
fun ExpandableBox(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    trailingContent: @Composable () -> Unit = ExpandableBoxSingletons.empty,
    onClick: () -> Unit = ExpandableBoxEmpty,
    expanded: MutableState<Boolean>,
    onExpandedChange: (Boolean) -> Unit = ExpandableBoxOnToggle,
    content: @Composable () -> Unit,
) {
    // A click on the card calls onClick. Opening and closing go through onExpandedChange instead.
    // Reading expanded.value here picks the arrow, ExpandLess when open and ExpandMore when
    // closed, and recomposes the card when the state changes.
    CustomCard(modifier = modifier, onClick = onClick) {
        ExpandableBoxContent(
            expanded, trailingContent, onExpandedChange, title,
            if (expanded.value) Icons.Outlined.ExpandLess else Icons.Outlined.ExpandMore, content,
        )()
    }
}

/** A day's matches under the day's title. */
@Composable
fun DateMatchesCard(
    compact: Boolean = false,
    dateMatches: DateMatches,
    selectedMatch: Int = 0,
    onMatchClick: (MatchIn) -> Unit = DateMatchesCardNoOp,
) {
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        // The day title is resolved against the current Context. compact removes the title's
        // vertical padding. A live day is drawn in the error color, any other day in the primary
        // color.
        Text(
            dateMatches.title.get(LocalContext.current),
            Modifier.padding(horizontal = 8.dp, vertical = if (compact) 0.dp else 4.dp),
            style = styles.labelLarge.copy(color = if (dateMatches.live) colors.error else colors.primary),
        )
        // A match is highlighted when its id equals selectedMatch. With 0, the value LeaguesPane
        // passes in single-pane mode, only a match whose id is 0 would be highlighted.
        dateMatches.matches.forEach { MatchCard(it, it.id == selectedMatch, onMatchClick) }
    }
}

/** One match: the teams with their score, or the start time before it starts. */
@Composable
fun MatchCard(match: MatchIn, isSelected: Boolean = false, onClick: (MatchIn) -> Unit = MatchCardNoop) {
    val background = if (isSelected) colors.secondaryContainer else Color.Transparent
    // background and clickable come before padding, so the highlight and the tap area both cover
    // the padded edges.
    Row(
        Modifier.fillMaxWidth().background(background).clickable { onClick(match) }.padding(horizontal = 8.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both team blocks have weight 1f and split the width around the centre text equally. The
        // away block uses right = true, so both logos sit at the outer edges.
        LogoAndTitle(Modifier.weight(1f), match.homeLogo, match.homeTeam, logoModifier = Modifier.size(24.dp), style = styles.bodyMedium)
        // Only the status "notstarted" shows the start time. Any other status, finished or not,
        // shows the score.
        if (match.statusShort == "notstarted") {
            Text(timestampTime(match.timeStamp).value, Modifier.padding(horizontal = 8.dp), style = styles.bodyMedium)
        } else {
            MatchScore(match.homeDisplayScore, match.awayDisplayScore, Modifier.padding(horizontal = 8.dp))
        }
        LogoAndTitle(Modifier.weight(1f), match.awayLogo, match.awayTeam, logoModifier = Modifier.size(24.dp), style = styles.bodyMedium, right = true)
    }
}

@Composable
fun MatchScore(homeGoals: Int, awayGoals: Int, modifier: Modifier = Modifier, style: TextStyle = styles.titleMedium.semiBold) {
    // The score is drawn home first: 3 and 1 give "3 - 1".
    Text("$homeGoals - $awayGoals", modifier, style = style)
}

/** The home screen's bar: the logo, which opens the menu, and the title. */
@Composable
fun MenuBar(title: String, onClick: () -> Unit = MenuBarNoop) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // MenuBarLogoContent is built with onClick and invoked at once, so a tap on the logo calls
        // onClick; the default is MenuBarNoop.
        MenuBarLogoContent(onClick)()
        Spacer(Modifier.width(12.dp))
        Text(title, style = styles.titleLarge)
    }
}

/** The settings drawer: the dark mode option and the ways to the other pages. */
@Composable
fun ColumnScope.SettingsPageTop(navController: NavController, currentDarkMode: String, onDarkModeClick: () -> Unit) {
    // The ColumnScope receiver means this must be placed inside a Column, and the rows stack under
    // the app name.
    Text(stringResource(R.string.app_name), Modifier.padding(16.dp), style = styles.titleLarge)
    HorizontalDivider()
    // The first option's text is the current dark mode value itself, and a tap hands control to
    // onDarkModeClick.
    SettingsOption(currentDarkMode, onDarkModeClick)
    // The other three options navigate by route string to their destinations.
    SettingsOption(stringResource(R.string.notifications)) { navController.navigate(NotificationsDestination.route) }
    SettingsOption(stringResource(R.string.privacy_policy)) { navController.navigate(PrivacyDestination.route) }
    SettingsOption(stringResource(R.string.terms_of_use)) { navController.navigate(TermsDestination.route) }
}

@Composable
private fun SettingsOption(text: String, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded row reacts to taps.
    Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), style = styles.bodyLarge)
}

@Composable
fun SportsSnackbar(title: String, onClick: () -> Unit = MenuBarNoop) {
    // The action label "OK" is fixed text. onClick defaults to MenuBarNoop.
    Snackbar(Modifier.padding(8.dp), action = { TextButton(onClick) { Text("OK") } }) { Text(title) }
}

/** One team in the match screen's header. */
@Composable
fun RowScope.TeamInfo(name: String, logo: String, description: String) {
    // The RowScope receiver provides weight(1f), so the two teams take equal shares beside the
    // score. A name may use two lines.
    Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
        RemoteImage(logo, description, Modifier.size(40.dp))
        Text(name, style = styles.titleSmall, textAlign = TextAlign.Center, maxLines = 2)
    }
}

/** The match screen's header: the teams and the score, shrinking as percentage falls to 0. */
@Composable
fun TeamsBar(matchInfo: MatchInfoIn?, percentage: Float) {
    // A null matchInfo draws nothing.
    if (matchInfo == null) return
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        TeamInfo(matchInfo.homeName, matchInfo.homeLogo, stringResource(R.string.team_logo, matchInfo.homeName))
        // The score grows while more than half of the header is showing: 0.6 uses headlineMedium,
        // and 0.5 or less uses titleMedium.
        MatchScore(matchInfo.homeGoals, matchInfo.awayGoals, style = if (percentage > 0.5f) styles.headlineMedium else styles.titleMedium)
        TeamInfo(matchInfo.awayName, matchInfo.awayLogo, stringResource(R.string.team_logo, matchInfo.awayName))
    }
}

/** The news row's title and cards, from the news view model. */
@Composable
fun NewsCarrouselTop(modifier: Modifier = Modifier, vm: NewsViewModel = hiltViewModel()) {
    // vm defaults to hiltViewModel(). The loader's current value goes to PagedListContent with 4
    // and the modifier, and the result is invoked with Unit.
    PagedListContent(vm.newsLoader.value, 4, modifier)(Unit)
}

/** Opens the article's address in the browser. */
fun openArticle(article: Article, context: Context) {
    // The article's url is parsed into an ACTION_VIEW intent. FLAG_ACTIVITY_NEW_TASK lets the
    // caller pass a context that is not an Activity.
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(article.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

@Composable
fun CenterBox(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // fillMaxSize is added after the caller's modifier, so the box always fills the space it gets
    // and centres content in it.
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) { content() }
}

/** The match's status in words, with the period's time where the match runs. */
@Composable
fun MatchStatus(matchInfo: MatchInfoIn) {
    // mapStatusToText may return null; the raw status string is then shown as it is.
    val status = mapStatusToText(LocalContext.current, matchInfo.status) ?: matchInfo.status
    Text(status, Modifier.fillMaxWidth().padding(8.dp), style = styles.titleMedium, textAlign = TextAlign.Center)
}

/** One line of the match's info: an icon, the text and a second line. */
@Composable
fun InfoTile(text: String, subtext: String? = null, icon: ImageVector, contentDescription: String) {
    // The icon and the text column share one row. The second line appears only when subtext is not
    // null.
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription)
        Spacer(Modifier.width(16.dp))
        Column {
            Text(text, style = styles.bodyLarge)
            subtext?.let { Text(it, style = styles.bodyMedium) }
        }
    }
}

/** The round, when the match has one; a number shows without decimals. */
@Composable
fun RoundInfo(round: Any?) {
    // Returning from inside when leaves the function, so null or a blank string draws nothing. A
    // Double is truncated: 3.0 and 3.7 both show "3". Any other type, such as Int 5, uses
    // toString, giving "5".
    val text = when (round) {
        null -> return
        is Double -> round.toInt().toString()
        else -> round.toString().ifBlank { return }
    }
    InfoTile(text, icon = Icons.Outlined.Star, contentDescription = stringResource(R.string.tournament_info))
}

@Composable
fun VenueTile(matchInfo: MatchInfoIn) {
    // A blank venue name draws nothing. Otherwise the city becomes the second line, and the venue
    // name doubles as the icon's description.
    if (matchInfo.venueName.isBlank()) return
    InfoTile(matchInfo.venueName, matchInfo.venueCity, Icons.Outlined.LocationOn, matchInfo.venueName)
}

/** Runs by inning (or period), the teams in rows and a total at the end. */
@Composable
fun ScoreTable(matchInfo: MatchInfoIn) {
    // Either score list being null means no table.
    val home = matchInfo.homeScores ?: return
    val away = matchInfo.awayScores ?: return
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // The header numbers the columns up to the longer list: 9 home and 8 away entries give "1"
        // to "9", then "R". Two empty lists give an empty range and only the R column.
        ScoreRow("", (1..maxOf(home.size, away.size)).map { it.toString() }, "R")
        // A team's total is the sum of its entries: 0, 2 and 1 give "3".
        ScoreRow(matchInfo.homeName, home.map { it.toString() }, home.sum().toString())
        ScoreRow(matchInfo.awayName, away.map { it.toString() }, away.sum().toString())
    }
}

@Composable
private fun ScoreRow(name: String, cells: List<String>, total: String) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        // The name takes weight 3 and each cell and the total take weight 1. With 9 innings that
        // is 3 + 9 + 1 = 13 parts, so the name gets 3/13 of the width.
        Text(name, Modifier.weight(3f), style = styles.labelMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
        cells.forEach { Text(it, Modifier.weight(1f), style = styles.labelMedium, textAlign = TextAlign.Center) }
        Text(total, Modifier.weight(1f), style = styles.labelMedium.semiBold, textAlign = TextAlign.Center)
    }
}

/** A stats group's title: Batting, Pitching and Fielding from strings, others as named. */
@Composable
fun StatsGroupTitle(group: StatsGroup) {
    io.taltarel.app.SharedComposable(15, group)()
}

/** Every second row shaded, so rows read across. */
@Composable
fun Shaded(index: Int, content: @Composable () -> Unit) {
    // Even indices get surfaceVariant: rows 0, 2 and 4 are shaded, rows 1 and 3 are not.
    Box(Modifier.fillMaxWidth().background(if (index % 2 == 0) colors.surfaceVariant else Color.Transparent)) { content() }
}

@Composable
fun StatTile(stat: GenericStatIn) {
    // Home, name and away split the width 1:2:1. The values align to the outer edges, and the stat
    // name sits in the centre.
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
        Text(stat.home, Modifier.weight(1f), style = styles.bodyMedium, textAlign = TextAlign.Start)
        Text(stat.name, Modifier.weight(2f), style = styles.bodyMedium, textAlign = TextAlign.Center)
        Text(stat.away, Modifier.weight(1f), style = styles.bodyMedium, textAlign = TextAlign.End)
    }
}

/** A home player and an away player side by side. */
@Composable
fun PlayerRow(home: LineupPlayerIn?, away: LineupPlayerIn?) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
        // Home reads "number name position" and away mirrors it as "position name number", so the
        // numbers sit at the outer edges. A missing player gives an empty text that still keeps
        // its half of the row.
        Text(home?.let { "${it.number} ${it.name} ${it.position}" }.orEmpty(), Modifier.weight(1f), style = styles.bodyMedium)
        Text(away?.let { "${it.position} ${it.name} ${it.number}" }.orEmpty(), Modifier.weight(1f), style = styles.bodyMedium, textAlign = TextAlign.End)
    }
}

/** One event of the match, on its team's side. */
@Composable
fun EventTile(event: MatchEventIn, index: Int, matchInfo: MatchInfoIn) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = if (event.isHome) Arrangement.Start else Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        EventIcon(event.incidentClass)
        EventTileSingletons.spacer()
        // The elapsed time is followed by a minute mark, the player and the running score, for
        // example 12, a player and 5 and 3 give "12' <player> 5 - 3".
        Text("${event.elapsedTime}' ${event.player1} ${event.homeScore} - ${event.awayScore}", style = styles.bodyMedium)
    }
}

/** Icons for an event's class: one ball a point. */
@Composable
fun EventIcon(incidentClass: String) {
    // Only the three point classes map to a count. Any other class, including an empty string,
    // gives 0.
    val points = when (incidentClass) {
        "onePoint" -> 1
        "twoPoints" -> 2
        "threePoints" -> 3
        else -> 0
    }
    // Zero points draws one baseball icon and uses the class string as its description. Otherwise
    // pointIcon is repeated once per point: "twoPoints" draws two.
    if (points == 0) {
        Icon(Icons.Outlined.SportsBaseball, incidentClass, Modifier.size(12.dp))
    } else {
        Row { repeat(points) { EventTileSingletons.pointIcon() } }
    }
}

/** An event in the events list; a period event is a divider with its name. */
@Composable
fun MatchEventItem(event: MatchEventIn, index: Int, matchInfo: MatchInfoIn?) {
    // A period event, or any event when matchInfo is null, becomes a divider. EventTile is
    // therefore only reached with a non-null matchInfo.
    if (event.incidentType == "period" || matchInfo == null) {
        HorizontalDivider(Modifier.padding(vertical = 4.dp))
    } else {
        EventTile(event, index, matchInfo)
    }
}

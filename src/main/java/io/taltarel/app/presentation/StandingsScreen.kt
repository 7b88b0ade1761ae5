/*
 * Renders league standings as one bordered table per group. A loader's groups feed a refreshable
 * list, and each group becomes a horizontally scrolling row holding two column blocks: team names
 * with logos, then one stat cell per entry. The header labels come from the first entry's stats
 * and are mapped to localized strings. Every cell and team row is 36dp tall, so the two blocks
 * line up row for row.
 */
package io.taltarel.app.presentation

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.taltarel.app.data.models.EntryStat
import io.taltarel.app.data.models.StandingsEntryIn
import io.taltarel.app.data.models.StandingsGroupIn
import io.taltarel.app.data.models.StandingsIn
import io.taltarel.common.responsive.MobileWidth
import io.taltarel.common.util.Loader
import io.taltarel.common.util.colors
import io.taltarel.common.util.styles
import io.taltarel.mlb.R
import io.taltarel.app.presentation.views.*
import io.taltarel.common.widgets.BackIcon
import io.taltarel.common.widgets.NavigationBack
import io.taltarel.common.widgets.RefreshList

/**
 * A fixed-size box with the text clipped to one line, so long values are cut off instead of
 * wrapping; wrapping would break the 36dp row height shared with TeamCell. The 1dp horizontal
 * padding sits inside the fixed width.
 */
@Composable
fun Cell(text: String, modifier: Modifier = Modifier, alignment: Alignment = Alignment.Center, width: Dp = 56.dp, height: Dp = 36.dp) {
    Box(modifier = modifier.size(width, height).padding(horizontal = 1.dp), contentAlignment = alignment) {
        Text(
            text = text,
            overflow = TextOverflow.Clip,
            maxLines = 1,
            style = styles.labelMedium.copy(color = colors.onSurface)
        )
    }
}

/**
 * Builds the labels from the stats of a single entry, in that entry's order. They line up with
 * StatsRow only when every entry lists the same stats in the same order. Null stats produce no
 * header cells.
 */
@Composable
fun HeaderRow(entry: StandingsEntryIn) {
    Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // Known short codes map to localized labels, and any other name is shown unchanged, so a
        // new stat still gets a column.
        entry.stats?.forEach { stat ->
            Cell(text = when (stat.name) {
                "GP" -> stringResource(R.string.games_played_label)
                "GW" -> stringResource(R.string.games_won_label)
                "GL" -> stringResource(R.string.games_lost_label)
                "GD" -> stringResource(R.string.games_drawn_label)
                "GB" -> stringResource(R.string.games_behind_label)
                "PF" -> stringResource(R.string.points_in_favor_label)
                "PA" -> stringResource(R.string.points_against_label)
                "Diff" -> stringResource(R.string.points_difference_label)
                "Pts" -> stringResource(R.string.points_label)
                "Pct" -> stringResource(R.string.percentage_label)
                "Strk" -> stringResource(R.string.streak_label)
                else -> stat.name
            })
        }
    }
}

@Composable
fun StandingsGroupTable(standingsGroupIn: StandingsGroupIn) {
    Column(modifier = Modifier.fillMaxWidth().padding(top = 12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = standingsGroupIn.group, modifier = Modifier.padding(bottom = 8.dp), style = styles.titleSmall)
        // The measured max width caps the LazyRow so it scrolls inside the screen instead of
        // overflowing; w is the fixed team-column width.
        BoxWithConstraints {
            val rowWidth = maxWidth
            val w = 250.dp
            LazyRow(modifier = Modifier.requiredWidthIn(max = rowWidth)) {
                // The blank first cell has width w and the default 36dp height, so the team rows
                // sit level with the stat rows below the header.
                item("starting-column") {
                    Column(modifier = Modifier.padding(4.dp).border(1.dp, colors.onSurface)) {
                        Cell(
                            text = " ",
                            width = w,
                            alignment = Alignment.CenterStart
                        )
                        standingsGroupIn.standings.forEach {
                            TeamCell(it.name, it.logo, w)
                        }
                    }
                }
                item("starting-stats") {
                    Column(modifier = Modifier.padding(4.dp).border(1.dp, colors.onSurface)) {
                        // The header is taken from the first entry only. If standings is empty,
                        // neither block shows a header or any rows.
                        standingsGroupIn.standings.firstOrNull()?.let { HeaderRow(it) }
                        standingsGroupIn.standings.forEach {
                            StatsRow(it)
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun StatsRow(entry: StandingsEntryIn) {
    Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        entry.stats?.forEach {
            // A Double is formatted with the stat's decimals, for example 0.5 with decimals 3
            // gives "0.500". Any other non-null value uses toString, so Int 5 gives "5", and null
            // shows "-". String.format uses the default locale, so the decimal separator can vary.
            Cell(text = it.value.takeIf { v -> v is Double }?.let { v -> String.format("%.${it.decimals}f", v) } ?: it.value?.toString() ?: "-")
        }
    }
}

@Composable
fun TeamCell(name: String, logo: String, width: Dp) {
    // requiredWidth forces the given width whatever the parent allows, keeping every team row as
    // wide as the blank header cell. The 36dp height matches Cell.
    Row(modifier = Modifier.requiredWidth(width).height(36.dp).padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Spacer(modifier = Modifier.width(4.dp))
        // The logo height is 36dp minus 12dp, which is 24dp, leaving margin inside the row.
        RemoteImage(src = logo, contentDescription = stringResource(R.string.team_logo, name), modifier = Modifier.height(36.dp - 12.dp))
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = name,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = styles.labelMedium.copy(color = colors.onSurface)
        )
    }
}

@Composable
fun StandingsScreen(standingsLoader: Loader<StandingsIn>) {
    // Each group is wrapped in a composable lambda that draws its own table. When the loader has
    // no value or no groups, null is passed as items. A refresh calls reload on the loader.
    RefreshList(
        loading = standingsLoader.isLoading,
        onRefresh = { standingsLoader.reload() },
        refreshEnabled = true,
        emptyText = stringResource(R.string.no_standings_for_competition),
        emptyContent = null,
        items = standingsLoader.value?.groups?.map { g ->
            @Composable { StandingsGroupTable(g) }
        }
    )
}

@Composable
fun StandingsScreenTop(vm: StandingsViewModel) {
    // Takes the loader from the view model and renders the screen inside MobileWidth.
    MobileWidth { StandingsScreen(vm.standingsLoader) }
}

/**
 * Each entry has three stats, matching statsCount. The repeated names, such as "Team ATeam ATeam
 * A", are long enough to exercise the ellipsis in TeamCell. The trailing copy replaces "Group A",
 * so the value's group is "Group B".
 */
private val sampleGroup = StandingsGroupIn(
    group = "Group A",
    standings = listOf(
        StandingsEntryIn(
            rank = 1,
            name = "Team A".repeat(3),
            stats = listOf(
                EntryStat(name = "GW", value = 5),
                EntryStat(name = "GL", value = 2),
                EntryStat(name = "GD", value = 0)
            )
        ),
        StandingsEntryIn(
            rank = 2,
            name = "Team B".repeat(3),
            stats = listOf(
                EntryStat(name = "GW", value = 7),
                EntryStat(name = "GL", value = 1),
                EntryStat(name = "GD", value = 0)
            )
        )
    ),
    statsCount = 3
).copy(group = "Group B")

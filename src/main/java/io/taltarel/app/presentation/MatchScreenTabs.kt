/*
 * Builds a match's detail screen. MatchScreen starts the three loaders whenever the match id
 * changes, then lays out a header above a tabbed pager whose pages are lists built from the
 * loaders' current values. The tile and row builders turn loaded models into lists of composable
 * rows for RefreshList. Every page writes the one shared listNearTop state, saying whether its
 * list is near the start. NestedScrollSize is built from that same state and is given to the
 * header and to the column's nested scroll.
 */
package io.taltarel.app.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.input.nestedscroll.nestedScroll
import io.taltarel.app.data.models.LineupPlayerIn
import io.taltarel.common.util.get
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CalendarMonth
import androidx.compose.material.icons.outlined.EmojiEvents
import androidx.compose.material.icons.outlined.Tv
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.taltarel.app.data.models.LineupsIn
import io.taltarel.app.data.models.MatchEventIn
import io.taltarel.app.data.models.MatchEventsIn
import io.taltarel.app.data.models.MatchInfoIn
import io.taltarel.app.presentation.views.InfoTile
import io.taltarel.app.presentation.views.MatchEventItem
import io.taltarel.app.presentation.views.MatchStatus
import io.taltarel.app.presentation.views.RoundInfo
import io.taltarel.app.presentation.views.ScoreTable
import io.taltarel.app.presentation.views.Shaded
import io.taltarel.app.presentation.views.StatTile
import io.taltarel.app.presentation.views.StatsGroupTitle
import io.taltarel.app.presentation.views.VenueTile
import io.taltarel.common.util.Loader
import io.taltarel.common.util.NestedScrollSize
import io.taltarel.common.widgets.Pager
import io.taltarel.common.widgets.RefreshList
import io.taltarel.common.widgets.basicTab
import io.taltarel.app.SharedComposable
import io.taltarel.common.util.styles
import io.taltarel.common.util.timestampDate
import io.taltarel.common.util.timestampTime
import io.taltarel.mlb.R

/**
 * When invoked, builds two lists in step for Pager: tab titles and page bodies. The events tab and
 * its page are added only when isBaseball is false, under the same check in both lists, so titles
 * and pages keep the same length and order: four entries, or three for baseball.
 */
private class MatchScreenTabs(
        private val isBaseball: Boolean,
        private val pagerState: PagerState,
        private val matchInfoLoader: Loader<MatchInfoIn>,
        private val listNearTop: MutableState<Boolean>,
        private val eventsLoader: Loader<*>,
        private val lineupsLoader: Loader<LineupsIn>,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Only the top of the given padding is applied here. MatchScreen passes zero because its
        // Column already carries the Scaffold padding.
        Box(
                modifier = Modifier
                        .padding(top = paddingValues.calculateTopPadding())
                        .fillMaxSize(),
                contentAlignment = Alignment.Center
        ) {
            val tabs = buildList {
                add(basicTab(stringResource(R.string.match)))
                add(basicTab(stringResource(R.string.stats)))
                if (!isBaseball) {
                    add(basicTab(stringResource(R.string.events)))
                }
                add(basicTab(stringResource(R.string.roster)))
            }

            // Pages must stay in the same order as the tabs above. A new page needs a matching
            // tab, and the page count given to rememberPagerState in MatchScreen must match too.
            val pages = buildList<@Composable () -> Unit> {
                add {
                    // Each page keeps its own list state, but all of them write the one
                    // listNearTop value. For example, a first visible index of 4 gives true and 5
                    // gives false.
                    val state = rememberLazyListState()
                    // Tracks whether the list is scrolled close to its start
                    SideEffect { listNearTop.value = state.firstVisibleItemIndex < 5 }
                    RefreshList(
                            loading = matchInfoLoader.isLoading,
                            onRefresh = { matchInfoLoader.refresh() },
                            refreshEnabled = true,
                            state = state,
                            items = matchInfoLoader.value?.let { infoTiles(it) }
                    )
                }
                add {
                    val state = rememberLazyListState()
                    SideEffect { listNearTop.value = state.firstVisibleItemIndex < 5 }
                    // Stats come from the same info loader as the match page, so pulling to
                    // refresh here reloads the whole match info.
                    RefreshList(
                            loading = matchInfoLoader.isLoading,
                            onRefresh = { matchInfoLoader.refresh() },
                            refreshEnabled = true,
                            emptyText = stringResource(R.string.stats_unavailable),
                            emptySubtext = stringResource(R.string.check_back_when_game_starts),
                            state = state,
                            items = matchInfoLoader.value?.let { statTiles(it, isBaseball) }
                    )
                }
                if (!isBaseball) {
                    add {
                        val state = rememberLazyListState()
                        SideEffect { listNearTop.value = state.firstVisibleItemIndex < 5 }
                        // The events loader is untyped, so its value is cast. Any value that is
                        // not MatchEventsIn gives null items. Each row also gets the current match
                        // info, which may still be null.
                        RefreshList(
                                loading = eventsLoader.isLoading,
                                onRefresh = { eventsLoader.refresh() },
                                refreshEnabled = true,
                                state = state,
                                items = (eventsLoader.value as? MatchEventsIn)?.events?.let { eventRows(it, matchInfoLoader.value) },
                        )
                    }
                }
                add {
                    val state = rememberLazyListState()
                    SideEffect { listNearTop.value = state.firstVisibleItemIndex < 5 }
                    // lineupsTable returns null while nothing is loaded, and an empty list when
                    // both teams have no players.
                    RefreshList(
                            loading = lineupsLoader.isLoading,
                            onRefresh = { lineupsLoader.refresh() },
                            refreshEnabled = true,
                            emptyText = stringResource(R.string.rosters_unavailable),
                            emptySubtext = stringResource(R.string.check_back_when_game_starts),
                            modifier = Modifier.fillMaxSize(),
                            state = state,
                            horizontalAlignment = Alignment.CenterHorizontally,
                            items = lineupsTable(lineupsLoader.value, isBaseball)
                    )
                }
            }

            Pager(tabs, pages, pagerState = pagerState)
        }
    }
}

/**
 * Always returns eight row lambdas. A row whose data is missing (timestamp 0, blank tournament, no
 * TV names) still takes its slot but draws nothing.
 */
private fun infoTiles(matchInfo: MatchInfoIn): List<@Composable () -> Unit> = listOf(
        { Spacer(Modifier.height(8.dp)) },
        { MatchStatus(matchInfo) },
        {
            // A timestamp of 0 counts as unknown. Otherwise the Int is widened to Long and
            // formatted twice, once as a date and once as a time.
            if (matchInfo.timestamp != 0) {
                InfoTile(
                        timestampDate(matchInfo.timestamp.toLong()).get(),
                        timestampTime(matchInfo.timestamp.toLong()).get(),
                        Icons.Outlined.CalendarMonth,
                        stringResource(R.string.match_date_info)
                )
            }
        },
        { RoundInfo(matchInfo.round) },
        {
            if (matchInfo.tournament.isNotBlank()) {
                InfoTile(
                        matchInfo.tournament,
                        icon = Icons.Outlined.EmojiEvents,
                        contentDescription = stringResource(R.string.tournament_info)
                )
            }
        },
        { VenueTile(matchInfo) },
        {
            // All TV names share one tile, one name per line, so two names give two lines.
            if (matchInfo.tvNames.isNotEmpty()) {
                InfoTile(
                        matchInfo.tvNames.joinToString("\n"),
                        icon = Icons.Outlined.Tv,
                        contentDescription = stringResource(R.string.stream_info)
                )
            }
        },
        { ScoreTable(matchInfo) },
)

/**
 * Flattens stats into rows. For baseball, each group gives a title row followed by its stats.
 * Otherwise only the generic stats appear. The shading index restarts at 0 in every group.
 */
private fun statTiles(matchInfo: MatchInfoIn, isBaseball: Boolean): List<@Composable () -> Unit> =
        buildList {
            if (isBaseball) {
                // Baseball stats come grouped, each group with its own header
                for (group in matchInfo.statisticsIn.statsGroups) {
                    add { StatsGroupTitle(group) }
                    group.stats.forEachIndexed { i, s ->
                        add { Shaded(i) { StatTile(s) } }
                    }
                }
            } else {
                matchInfo.statisticsIn.genericStats.forEachIndexed { i, s ->
                    add { Shaded(i) { StatTile(s) } }
                }
            }
        }

@Composable
private fun lineupsTable(lineups: LineupsIn?, isBaseball: Boolean): List<@Composable () -> Unit>? {
    if (lineups == null) return null
    // Players are paired by position, and zip stops at the shorter side. So 9 home starters
    // against 8 away starters give 8 rows, and the ninth home starter gets no row.
    val starting = playerRows(lineups.home.starting zip lineups.away.starting)
    val substitutes = playerRows(lineups.home.substitutes zip lineups.away.substitutes)
    val mod = Modifier.padding(top = 8.dp, bottom = 4.dp)
    // Returning an empty list rather than null keeps "loaded with no players" apart from "not
    // loaded yet".
    if (starting.isEmpty() && substitutes.isEmpty()) return emptyList()
    val s = styles.titleSmall
    // Section titles only make sense when both sections have rows
    val showSections = starting.isNotEmpty() && substitutes.isNotEmpty() && !isBaseball
    // Both title slots are always in the list. When showSections is false they draw nothing, so
    // for baseball the player rows run on with no headings.
    return listOf<@Composable () -> Unit>(
            { if (showSections) Text(stringResource(R.string.starting), mod, style = s) },
            *starting.toTypedArray(),
            { if (showSections) Text(stringResource(R.string.substitutes), mod, style = s) },
            *substitutes.toTypedArray(),
    )
}

/**
 * A match's screen: the teams and score over the tabs. The header shrinks while the list scrolls
 * down and grows back near its top. Opening it loads the match's info, events and lineups.
 */
@Composable
fun MatchScreen(
    back: @Composable () -> Unit,
    matchId: Int,
    matchInfoLoader: Loader<MatchInfoIn>,
    eventsLoader: Loader<*>,
    lineupsLoader: Loader<LineupsIn>,
) {
    // Keyed on matchId, so the three loads are called again, in this order, only when the id
    // changes, not on ordinary recomposition.
    LaunchedEffect(matchId) {
        matchInfoLoader.load()
        eventsLoader.load()
        lineupsLoader.load()
    }
    // Starts true and is remembered once for the screen. The pages write it and NestedScrollSize
    // reads it.
    val listNearTop = remember { mutableStateOf(true) }
    // One NestedScrollSize instance is shared by MatchHeader and the column's nestedScroll.
    val size = remember { NestedScrollSize(listNearTop) }
    // Every request sends sport "baseball" (see Repository), so the screen shows baseball's tabs.
    val pagerState = rememberPagerState { 3 }
    Scaffold(topBar = { TopAppBar(title = {}, navigationIcon = back) }) { padding ->
        Column(Modifier.padding(padding).nestedScroll(size)) {
            MatchHeader(size, matchInfoLoader) {}
            // Passing true leaves out the events tab and its page, which keeps the three pages in
            // line with the pager state above.
            MatchScreenTabs(true, pagerState, matchInfoLoader, listNearTop, eventsLoader, lineupsLoader)(PaddingValues(0.dp))
        }
    }
}

/** A row per event, each with its position in the list and the match's info. */
internal fun eventRows(events: List<MatchEventIn>, matchInfo: MatchInfoIn?): List<@Composable () -> Unit> =
        events.mapIndexed { index, event -> @Composable { MatchEventItem(event, index, matchInfo) } }

/** A row per pair of home and away players. */
private fun playerRows(pairs: List<Pair<LineupPlayerIn, LineupPlayerIn>>): List<@Composable () -> Unit> =
        pairs.map { pair -> @Composable { SharedComposable(14, pair)() } }

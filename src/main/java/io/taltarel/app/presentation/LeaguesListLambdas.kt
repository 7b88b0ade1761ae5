package io.taltarel.app.presentation

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import io.taltarel.app.data.models.MatchIn
import io.taltarel.common.widgets.PagedList

/** Opens a league box's league: its name, code and logo go to onLeagueClick. */
class OpenLeagueAction(
    private val onLeagueClick: (String, String, String) -> Unit,
    private val box: LeagueBox,
) : () -> Unit {
    override fun invoke() = onLeagueClick(box.league.name, box.league.code, box.league.logo)
}

/** A league box's trailing button, which opens the league. */
class OpenLeagueButton(
    private val openLeague: () -> Unit,
    private val box: LeagueBox,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(openLeague) { LeagueBoxSlot(box, 1)() }
    }
}

/** Hands a league box's new expanded state to the box's toggle. */
class LeagueBoxExpandAction(private val box: LeagueBox) : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) = box.onToggleExpanded(expanded)
}

/** A league box's content: its matches grouped by day. */
class LeagueBoxMatches(
    private val box: LeagueBox,
    private val selectedMatch: Int,
    private val onMatchClick: (MatchIn) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val item = DateMatchesSlot(selectedMatch, onMatchClick)
        PagedList(box.matchLoader, disableLoading = true, fixedSize = true) { index, matches -> item(index, matches) }
    }
}

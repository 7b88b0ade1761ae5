/*
 * Holds the arguments for LeaguesList so that invoking this object with no arguments draws the
 * list again with the same loader, selected match and click handlers.
 */
package io.taltarel.app.presentation

import androidx.compose.runtime.Composable

import io.taltarel.app.data.models.MatchIn
import io.taltarel.common.util.ListLoader

class LeaguesListRecompose(
	private val leagues: ListLoader<LeagueBox>,
	private val selectedMatch: Int,
	private val onLeagueClick: (String, String, String) -> Unit,
	private val onMatchClick: (MatchIn) -> Unit,
) : (@Composable () -> Unit) {
	@Composable
	override fun invoke() {
		LeaguesList(
			leagues = leagues,
			selectedMatch = selectedMatch,
			onLeagueClick = onLeagueClick,
			onMatchClick = onMatchClick,
		)
	}
}

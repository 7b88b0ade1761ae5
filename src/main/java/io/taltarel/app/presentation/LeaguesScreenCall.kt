/*
 * Stores every LeaguesScreen argument so the screen can be passed around and later called as a
 * plain no-argument composable; each call forwards the leagues loader, selected match, both click
 * handlers and the match and news views unchanged.
 */
package io.taltarel.app.presentation

import androidx.compose.runtime.Composable

import io.taltarel.app.data.models.MatchIn
import io.taltarel.common.util.ListLoader

class LeaguesScreenCall(
	private val leagues: ListLoader<LeagueBox>,
	private val onLeagueClick: (String, String, String) -> Unit,
	private val onMatchClick: (MatchIn, Boolean) -> Unit,
	private val selectedMatch: Int,
	private val matchView: @Composable () -> Unit,
	private val newsView: @Composable () -> Unit,
) : (@Composable () -> Unit) {
	@Composable
	override fun invoke() {
		LeaguesScreen(
			leagues = leagues,
			selectedMatch = selectedMatch,
			onLeagueClick = onLeagueClick,
			onMatchClick = onMatchClick,
			matchView = matchView,
			newsView = newsView,
		)
	}
}

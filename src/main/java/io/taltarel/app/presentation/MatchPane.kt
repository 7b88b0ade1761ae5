/*
 * Acts both as a match-click handler, loading the tapped match into matchVm and navigating unless
 * selected, and as a composable drawing the match top bar.
 */
package io.taltarel.app.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

import io.taltarel.app.MatchDestination
import io.taltarel.app.data.models.MatchIn
import io.taltarel.app.leagueCodeArg
import io.taltarel.app.matchIdArg
import io.taltarel.common.navigation.navigate

// classId 1 draws the match top bar with its default third argument, other values pass false.
class MatchPane(
	private val matchVm: MatchViewModel,
	private val navController: NavController,
	private val classId: Int,
) : ((MatchIn, Boolean) -> Unit) {
	override fun invoke(
		match: MatchIn,
		selected: Boolean,
	) {
		// Runs on every click, so the view model already holds the match before any navigation.
		matchVm.setLeagueAndMatch(match.id, match.leagueCode, selected)
		if (!selected) {
			// The league code and match id travel as route arguments to MatchDestination.
			navController.navigate(MatchDestination, leagueCodeArg(match.leagueCode), matchIdArg(match.id))
		}
	}

	@Composable
	operator fun invoke() {
		when (classId) {
			1 -> MatchScreenTop(matchVm, navController)
			else -> MatchScreenTop(matchVm, navController, false)
		}
	}
}

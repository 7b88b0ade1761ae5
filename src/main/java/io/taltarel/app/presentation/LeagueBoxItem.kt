/*
 * Renders one LeagueBox as an ExpandableBox: the league header, the same padding, an open-league
 * button, the box's expanded flag and its matches are passed positionally. Expansion is read from
 * box.expanded and toggled through LeagueBoxExpandAction.
 */
package io.taltarel.app.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.taltarel.app.data.models.MatchIn
import io.taltarel.app.presentation.views.*

class LeagueBoxItem(
	private val onLeagueClick: (String, String, String) -> Unit,
	private val selectedMatch: Int,
	private val onMatchClick: (MatchIn) -> Unit,
) : (@Composable (Int, LeagueBox) -> Unit) {
	@Composable
	override fun invoke(index: Int, box: LeagueBox) {
		// One OpenLeagueAction serves both the button slot and ExpandableBox's own argument, so
		// both report this box to onLeagueClick.
		val openLeague = OpenLeagueAction(onLeagueClick, box)
		val modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
		ExpandableBox(
			{ LeagueBoxSlot(box = box, classId = 0)() },
			modifier,
			{ OpenLeagueButton(openLeague, box)() },
			openLeague,
			box.expanded,
			LeagueBoxExpandAction(box),
			{ LeagueBoxMatches(box, selectedMatch, onMatchClick)() },
		)
	}
}

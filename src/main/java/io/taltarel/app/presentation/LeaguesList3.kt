package io.taltarel.app.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.taltarel.app.data.models.MatchIn
import io.taltarel.app.presentation.views.*

class LeaguesList3(
	private val onLeagueClick: (String, String, String) -> Unit,
	private val selectedMatch: Int,
	private val onMatchClick: (MatchIn) -> Unit,
) : (@Composable (Int, LeagueBox) -> Unit) {
	@Composable
	override fun invoke(index: Int, box: LeagueBox) {
		// Created once per call and passed to ExpandableBox twice, so both slots share this
		// instance.
		val openLeague = ListLoaderLoad6(onLeagueClick, 20, box)
		val modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
		// Arguments are positional, so their order must follow ExpandableBox's parameter order.
		ExpandableBox(
			{ LeagueBoxSlot(box = box, classId = 0)() },
			modifier,
			{ SportsThemeLambda2(openLeague, 13, box)() },
			openLeague,
			box.expanded,
			ToStringLambda1(20, box),
			{ CanvasLambda1(box, selectedMatch, onMatchClick, 8)() },
		)
	}
}

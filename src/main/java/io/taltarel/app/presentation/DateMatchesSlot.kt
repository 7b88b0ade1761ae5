/*
 * Wraps DateMatchesCard as a composable taking an index and a DateMatches, for use where an
 * indexed composable is expected; the index goes unused and the card's first argument is always
 * false.
 */
package io.taltarel.app.presentation

import androidx.compose.runtime.Composable

import io.taltarel.app.data.models.DateMatches
import io.taltarel.app.data.models.MatchIn
import io.taltarel.app.presentation.views.*

class DateMatchesSlot(
	private val selectedMatch: Int,
	private val onMatchClick: (MatchIn) -> Unit,
) : (@Composable (Int, DateMatches) -> Unit) {
	@Composable
	override fun invoke(index: Int, dateMatches: DateMatches) {
		DateMatchesCard(
			false,
			dateMatches,
			selectedMatch,
			onMatchClick,
		)
	}
}

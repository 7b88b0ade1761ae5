/*
 * Lays out the leagues column: a LeaguesList filling the leftover height, then the news view when
 * the height allows it. The twoPane flag decides whether the selected match is highlighted and is
 * handed to MatchesScreenMatchClick along with onMatchClick.
 */
package io.taltarel.app.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import io.taltarel.app.data.models.MatchIn
import io.taltarel.common.responsive.HeightThreshold
import io.taltarel.common.responsive.MobileWidth
import io.taltarel.common.util.ListLoader

class LeaguesPane(
	private val selectedMatch: Int,
	private val newsView: @Composable () -> Unit,
	private val leagues: ListLoader<LeagueBox>,
	private val onLeagueClick: (String, String, String) -> Unit,
	private val onMatchClick: (MatchIn, Boolean) -> Unit,
) : (@Composable (Boolean) -> Unit) {
	@Composable
	override fun invoke(twoPane: Boolean) {
		// Only highlight the selected match when both panes are shown.
		val match = if (twoPane) selectedMatch else 0
		MobileWidth {
			BoxWithConstraints {
				Column(
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.Start,
					modifier = Modifier,
				) {
					// weight(1f) gives the list only the height left after the unweighted news
					// view is measured, so the news view keeps its space below.
					Box(
						modifier =
							Modifier
								.fillMaxHeight()
								.weight(1f),
						contentAlignment = Alignment.TopStart,
					) {
						// Keyed on onMatchClick and twoPane, so the handler is rebuilt only when
						// either changes and stays the same instance otherwise.
						val matchClick =
							remember(
								onMatchClick,
								twoPane,
							) { MatchesScreenMatchClick(onMatchClick, twoPane) }
						LeaguesList(
							leagues = leagues,
							selectedMatch = match,
							onLeagueClick = onLeagueClick,
							onMatchClick = matchClick,
						)
					}
					// maxHeight comes from the enclosing BoxWithConstraints; below HeightThreshold
					// the news view is left out entirely.
					if (this@BoxWithConstraints.maxHeight >= HeightThreshold) {
						newsView()
					}
				}
			}
		}
	}
}

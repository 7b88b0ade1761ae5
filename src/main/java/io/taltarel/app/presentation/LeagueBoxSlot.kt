/*
 * Draws the header content of a LeagueBox, reading the name and logo from box.league;
 * LeagueBoxItem uses it with classId 0.
 */
package io.taltarel.app.presentation

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import io.taltarel.mlb.R
import io.taltarel.app.presentation.views.*

// classId 0 draws the league logo and title, any other value the "open league" icon.
class LeagueBoxSlot(
	private val box: LeagueBox,
	private val classId: Int,
) : (@Composable () -> Unit) {
	@Composable
	override fun invoke() {
		// The icon shows no text, so its contentDescription is the open_league string resource
		// formatted with box.league.name.
		when (classId) {
			// The logo is fixed at 42 dp square through Modifier.size.
			0 ->
				LogoAndTitle(
					title = box.league.name,
					logoModifier = Modifier.size(42.dp),
					logo = box.league.logo,
				)

			else ->
				Icon(
					imageVector = Icons.Outlined.Add,
					contentDescription =
						stringResource(
							R.string.open_league,
							box.league.name,
						),
				)
		}
	}
}

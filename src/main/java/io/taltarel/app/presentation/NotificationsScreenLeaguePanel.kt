/*
 * Renders one league as an expandable box with logo, name and a switch, and lists one row per team
 * inside it. The league's effective state combines its own status flow with the global
 * notifications flag, and each team row gets that combined value. Expansion state and its toggle
 * come from the LeagueNotifications object, so the panel holds no state of its own.
 */
package io.taltarel.app.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.taltarel.app.presentation.views.*

class NotificationsScreenLeaguePanel(
    private val leagueNotifications: LeagueNotifications,
    private val areNotificationsEnabled: Boolean,
    private val onToggleLeagueStatus: (String) -> Unit,
    private val onToggleTeamStatus: (String, Int) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Reads true until the status flow first emits, so the switch starts on; collection pauses
        // while the lifecycle is below STARTED.
        val status by leagueNotifications.status.collectAsStateWithLifecycle(true)
        // Example: league status true with notifications disabled gives false, so the switch shows
        // off and every team row treats the league as off.
        val actualStatus = status && areNotificationsEnabled
        val horizontalPadding = 8.dp
        val verticalPadding = 4.dp

        // The switch ignores its new checked value and passes only the league code, so it moves
        // only after the status flow or the global flag changes.
        ExpandableBox(
            modifier = Modifier
                .padding(
                    horizontal = horizontalPadding,
                    vertical = verticalPadding
                ),
            title = {
                LogoAndTitle(
                    logo = leagueNotifications.league.logo,
                    title = leagueNotifications.league.name,
                    logoModifier = Modifier.size(32.dp),
                )
            },
            trailingContent = {
                Switch(
                    checked = actualStatus,
                    onCheckedChange = {
                        onToggleLeagueStatus(
                            leagueNotifications.league.code
                        )
                    },
                )
            },
            expanded = leagueNotifications.expanded,
            onExpandedChange = leagueNotifications.onToggleExpanded,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // A null teams list renders no rows; a new row object carrying the combined league
                // state is built for each team on every recomposition.
                leagueNotifications.teamsLoader.items.orEmpty().forEachIndexed { index, team ->
                    NotificationsScreenTeamRow(
                        leagueStatus = actualStatus,
                        onToggleTeamStatus = onToggleTeamStatus,
                        leagueNotifications = leagueNotifications,
                    )(
                        index = index,
                        teamNotifications = team,
                    )
                }
            }
        }
    }
}

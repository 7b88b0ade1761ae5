/*
 * Renders one team as a row whose logo and name take the free width, with a switch at the end. The
 * switch shows on only when the team's own status and the league status passed in are both true.
 * Taps reach the team toggle callback only while that league status is true.
 */
package io.taltarel.app.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.taltarel.app.presentation.views.*

class NotificationsScreenTeamRow(
    private val leagueStatus: Boolean,
    private val onToggleTeamStatus: (String, Int) -> Unit,
    private val leagueNotifications: LeagueNotifications,
) {
    @Composable
    operator fun invoke(index: Int, teamNotifications: TeamNotifications) {
        // Reads true before the status flow first emits, so the row starts checked whenever the
        // league is on.
        val status by teamNotifications.status.collectAsStateWithLifecycle(true)
        // Example: team status true with league status false gives an unchecked switch, and a tap
        // is then dropped, so it stays unchecked.
        val actualStatus = status && leagueStatus

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LogoAndTitle(
                modifier = Modifier.weight(1f),
                logo = teamNotifications.team.logo,
                title = teamNotifications.team.name,
                logoModifier = Modifier.size(24.dp),
            )

            Switch(
                checked = actualStatus,
                onCheckedChange = {
                    // Team toggles only take effect while the league itself is enabled
                    if (leagueStatus) {
                        // Sends the league code and team id but not the new checked value, so the
                        // switch changes only once the team's status flow emits.
                        onToggleTeamStatus(
                            leagueNotifications.league.code,
                            teamNotifications.team.id
                        )
                    }
                },
            )
        }
    }
}

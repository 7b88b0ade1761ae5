/*
 * Lays out the notifications tab body as a full-width box that applies the padding handed to
 * invoke and centers its child, NotificationsTabContent wrapped in MobileWidth. Every constructor
 * value goes straight through to NotificationsTabContent, so this class adds only layout.
 */
package io.taltarel.app.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.taltarel.common.responsive.MobileWidth

class NotificationsScreenContent(
    private val areNotificationsEnabled: Boolean,
    private val onNotificationSettings: () -> Unit,
    private val leagues: List<LeagueNotifications>,
    private val isLeaguesLoading: Boolean,
    private val onRefreshLeagues: () -> Unit,
    private val onToggleLeagueStatus: (String) -> Unit,
    private val onToggleTeamStatus: (String, Int) -> Unit,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Padding is applied before fillMaxWidth, so the box fills the width left inside the
        // insets, and Center alignment puts the child in the middle whenever it is narrower than
        // that.
        Box(
            modifier = Modifier
                .padding(padding)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            MobileWidth {
                NotificationsTabContent(
                    areNotificationsEnabled = areNotificationsEnabled,
                    onNotificationSettings = onNotificationSettings,
                    leagues = leagues,
                    isLeaguesLoading = isLeaguesLoading,
                    onRefreshLeagues = onRefreshLeagues,
                    onToggleLeagueStatus = onToggleLeagueStatus,
                    onToggleTeamStatus = onToggleTeamStatus,
                )
            }
        }
    }
}

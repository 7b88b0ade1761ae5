/*
 * Bundles the notification screen's state and callbacks at construction and, when invoked inside a
 * composition, forwards every one of them unchanged to NotificationsScreen. The properties are
 * read-only, so showing changed data, such as a new leagues list or loading flag, takes a new
 * instance.
 */
package io.taltarel.app.presentation

import androidx.compose.runtime.Composable

class NotificationsScreenCall(
    private val back: @Composable () -> Unit,
    private val onNotificationSettings: () -> Unit,
    private val areNotificationsEnabled: Boolean,
    private val isLeaguesLoading: Boolean,
    private val onRefreshLeagues: () -> Unit,
    private val leagues: List<LeagueNotifications>,
    private val onToggleLeagueStatus: (String) -> Unit,
    private val onToggleTeamStatus: (String, Int) -> Unit,
) {
    @Composable
    operator fun invoke() {
        NotificationsScreen(
            back = back,
            onNotificationSettings = onNotificationSettings,
            areNotificationsEnabled = areNotificationsEnabled,
            leagues = leagues,
            isLeaguesLoading = isLeaguesLoading,
            onRefreshLeagues = onRefreshLeagues,
            onToggleLeagueStatus = onToggleLeagueStatus,
            onToggleTeamStatus = onToggleTeamStatus,
        )
    }
}

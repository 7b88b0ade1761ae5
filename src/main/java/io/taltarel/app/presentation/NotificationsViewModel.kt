/*
 * Backs a notification settings screen with a flag that tracks whether the system lets this app
 * show its push channel, plus a list of leagues that each hold their own team loader. League and
 * team switches live in a preference store, keyed by league code or by league code and team id,
 * and default to on when no value is stored. Every coroutine runs in viewModelScope, so polling
 * and pending toggles end when the view model is cleared.
 */
package io.taltarel.app.presentation

import android.app.NotificationManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.taltarel.app.data.Repository
import io.taltarel.app.domain.AppPreferences
import io.taltarel.common.util.ListLoader
import io.taltarel.common.util.getValue
import io.taltarel.common.util.readAndStoreValue
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NotificationsViewModel(
    private val repository: Repository,
    private val prefs: AppPreferences
) :
    ViewModel() {

    val areNotificationsEnabled: MutableState<Boolean> =
        mutableStateOf(false, policy = structuralEqualityPolicy())

    init {
        viewModelScope.launch {
            // The system settings can change outside the app, so they are polled
            while (true) {
                val channelId = "PUSH_NOTIFICATIONS"
                val notificationManager = NotificationManagerCompat.from(prefs.context)
                var enabled = notificationManager.areNotificationsEnabled()
                if (channelId.isNotBlank()) {
                    val channel = notificationManager.getNotificationChannel(channelId)
                    // Notifications count as enabled only if they are on for the whole app and the
                    // channel is not set to importance none; a channel that does not exist yet
                    // still counts as enabled.
                    enabled = enabled &&
                        (channel == null || channel.importance != NotificationManager.IMPORTANCE_NONE)
                }
                areNotificationsEnabled.value = enabled
                // A change made in system settings shows up on screen within about two seconds.
                delay(2000L)
            }
        }
    }

    val leagues = ListLoader(viewModelScope) {
        repository.leagues()
            .leagues
            .map { league ->
                val teamsLoader = ListLoader(viewModelScope) {
                    repository.teams(league.code)
                        .teams
                        .sortedBy { it.id }
                        .map {
                            TeamNotifications(
                                league,
                                it,
                                prefs.dataStore.getValue(
                                    "${league.code}_${it.id}",
                                    true
                                )
                            )
                        }
                }
                LeagueNotifications(
                    league,
                    prefs.dataStore.getValue(league.code, true),
                    teamsLoader,
                    mutableStateOf(false),
                    { teamsLoader.load() }
                )
            }
    }

    fun toggleLeagueStatus(leagueCode: String) {
        viewModelScope.launch {
            // Reads the stored value, or true if none is stored, and writes its negation, so the
            // first toggle of a league stores false.
            prefs.dataStore.readAndStoreValue(leagueCode, true) { !it }
        }
    }

    fun toggleTeamStatus(leagueCode: String, teamId: Int) {
        viewModelScope.launch {
            // Uses the same key format as the team preference reads in the league loader, so a
            // toggle lands on the value those reads use.
            prefs.dataStore.readAndStoreValue("${leagueCode}_${teamId}", true) { !it }
        }
    }
}

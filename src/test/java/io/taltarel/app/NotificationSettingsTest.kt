/*
 * Walks the drawer's notification settings. It expands a league with its row's plain button, then
 * flips a team's switch and the league's switch with each row's toggle button. After each flip it
 * polls the preferences DataStore until that key reads false.
 */
package io.taltarel.app

import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The notification settings, a switch per league and, expanded, per team. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest : AppTest() {
    @Test
    fun expandingALeagueLoadsItsTeamsAndEachSwitchIsStored() {
        val (activity, screen) = launchHome()
        screen.click("Menu")
        screen.click("Notifications")
        screen.waitFor("the leagues' switches") { screen.texts().contains("Notifications are on") && screen.texts().contains("MLB") }
        // With toggle false, only the row's non-toggleable button qualifies; clicking it expands
        // MLB and loads its teams.
        screen.clickRowButton("MLB")
        screen.waitForText("Boston Harbors")
        screen.clickRowButton("Boston Harbors", toggle = true)
        // This is polled rather than read once. A key never written reads null, which keeps the
        // wait going.
        screen.waitFor("the stored team switch") { stored(activity, "mlb_1") == false }
        screen.clickRowButton("MLB", toggle = true)
        screen.waitFor("the stored switch") { stored(activity, "mlb") == false }
    }

    private fun stored(activity: MainActivity, key: String) =
        runBlocking { activity.prefs.dataStore.data.first()[booleanPreferencesKey(key)] }
}

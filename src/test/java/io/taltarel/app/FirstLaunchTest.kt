package io.taltarel.app

import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Three seconds after the first launch, once, a dialog offers the notification permission. */
@RunWith(RobolectricTestRunner::class)
class FirstLaunchTest : AppTest() {
    @Test
    fun dialogShowsOnceAfterTheFirstLaunch() {
        val (activity, screen) = launchHome()
        screen.waitForText("Match alerts", seconds = 30)
        val stored = runBlocking { activity.prefs.dataStore.data.first()[booleanPreferencesKey(activity.prefs.firstLaunchKey)] }
        assertEquals(false, stored)
        screen.click("Not now")
        assertFalse(screen.texts().contains("Match alerts"))

        val (_, second) = launchHome()
        // Well past the three seconds, and still no dialog.
        repeat(100) { second.idle() }
        assertFalse(second.texts().contains("Match alerts"))
    }
}

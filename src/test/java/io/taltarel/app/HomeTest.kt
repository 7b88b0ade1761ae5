/*
 * Drives Home through ComposeTree against the data server that AppTest starts. One test opens a
 * second league box and checks that its matches load with a second nextMatches request. The other
 * test cycles the drawer's dark mode entry and checks both the value stored in the preferences
 * DataStore and the colour that is drawn. The colour is read from real pixels, so the class runs
 * with native graphics.
 */
package io.taltarel.app

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.datastore.preferences.core.intPreferencesKey
import io.taltarel.app.domain.DarkMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Jobs 2 and 3: Home's league boxes, and the settings drawer's dark mode. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTest : AppTest() {
    @Test
    fun openingAnotherLeagueBoxLoadsItsMatches() {
        val (_, screen) = launchHome()
        screen.waitForText("New York Bridges")
        assertTrue(screen.texts().none { it.contains("Tokyo Cranes") })
        screen.clickRowButton("NPB")
        screen.waitForText("Tokyo Cranes")
        // Two requests are expected: one served before the click, when New York Bridges already
        // shows, and one for NPB's box. A missing key reads null and fails the assertion too.
        assertEquals(2, server.hits["nextMatches"])
    }

    @Test
    fun darkModeCyclesAndTheThemeFollows() {
        val (activity, screen) = launchHome()
        screen.click("Menu")
        // This is sampled before any change, so it stands for the light colour that the final wait
        // compares against.
        val lightBar = barColor(activity)
        // Each click moves the mode one step, from Auto to On here and from On to Off below. The
        // label is both the click target and the proof of the new state.
        screen.click("Dark mode: Auto")
        screen.waitForText("Dark mode: On")
        // The mode is stored as its enum ordinal, so reordering DarkMode's entries changes the
        // stored numbers.
        assertEquals(DarkMode.On.ordinal, storedDarkMode(activity))
        // This is polled rather than asserted, because the new colour may take several idle rounds
        // to reach a drawn frame.
        screen.waitFor("the dark theme") { barColor(activity) != lightBar }
        screen.click("Dark mode: On")
        screen.waitForText("Dark mode: Off")
        assertEquals(DarkMode.Off.ordinal, storedDarkMode(activity))
        screen.waitFor("the light theme") { barColor(activity) == lightBar }
    }

    private fun storedDarkMode(activity: MainActivity) = runBlocking {
        activity.prefs.dataStore.data.first()[intPreferencesKey(activity.prefs.darkModeKey)]
    }

    /** The top bar's colour, from a picture of the screen. */
    private fun barColor(activity: MainActivity): Int {
        val view = activity.window.decorView
        // The bitmap takes the decor view's size, so the window must already be laid out;
        // createBitmap throws on a zero width or height.
        val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(picture))
        // The pixel is four in from the top right corner, for example (1076, 4) on a window 1080
        // pixels wide.
        return picture.getPixel(view.width - 4, 4)
    }
}

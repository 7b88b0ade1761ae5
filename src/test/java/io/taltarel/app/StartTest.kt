package io.taltarel.app

import android.graphics.Bitmap
import android.graphics.Canvas
import dataserver.DataServer
import java.io.FileOutputStream
import java.io.StringReader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The host starts the application and MainActivity, which comes up on Home with the
 * server's leagues. It leaves a picture of that first screen in target/first-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest : AppTest() {
    @Test
    fun launchShowsHomeWithTheServersLeagues() {
        val (activity, screen) = launchHome()
        // The first league's box is open on its next matches, the live one first.
        screen.waitFor("MLB's next matches") { screen.texts().containsAll(listOf("Now", "New York Bridges", "3 - 1")) }

        val view = activity.window.decorView
        val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(picture))
        FileOutputStream("target/first-screen.png").use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun failedLeaguesLoadIsNotRetriedOnItsOwn() {
        // A data file without leagues: the server answers them with errors.
        server.stop()
        server = DataServer(StringReader("{}")).start(DataServer.DEFAULT_PORT)
        val (_, screen) = launch()
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) screen.idle()
        assertEquals(1, server.hits["leagues"])
    }
}

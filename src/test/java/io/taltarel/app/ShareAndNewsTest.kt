/*
 * Checks two outward intents from Home, reading them off the activity's shadow instead of starting
 * them. The share button must produce a chooser wrapping a send intent whose text holds the app's
 * package name, and the test then polls the mediator's hasShared flag. A news card must produce a
 * view intent for its article link.
 */
package io.taltarel.app

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs 10 and 12: the share button, and a news card that opens its article. */
@RunWith(RobolectricTestRunner::class)
class ShareAndNewsTest : AppTest() {
    @Test
    fun shareButtonSharesTheAppAndTellsTheMediator() {
        val (activity, screen) = launchHome()
        screen.click("Share")
        // nextStartedActivity returns the first intent not yet read, or null if there is none,
        // which makes the next line fail.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The untyped getParcelableExtra is deprecated, and this suppression covers only this
        // read.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains(activity.packageName))
        // This is polled, since the flag may be set only after later idle rounds.
        screen.waitFor("the mediator to hear of it") { activity.mediator.hasShared.value }
    }

    @Test
    @Config(qualifiers = "h900dp")
    fun newsCardOpensItsArticle() {
        val (activity, screen) = launchHome()
        screen.waitForText("Harbors take the opener")
        screen.click("Harbors take the opener")
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The link must match the article's address in the stub data exactly.
        assertEquals("https://news.example.org/harbors-opener", view.dataString)
    }
}

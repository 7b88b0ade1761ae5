package io.taltarel.app

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Home on a window wider and taller than the mobile thresholds: the match opens beside the list. */
@RunWith(RobolectricTestRunner::class)
class WideWindowTest : AppTest() {
    @Test
    @Config(qualifiers = "w900dp-h600dp")
    fun onAWideWindowAMatchOpensBesideTheList() {
        val (_, screen) = launchHome()
        screen.waitForText("3 - 1")
        screen.click("3 - 1")
        screen.waitFor("the match beside the leagues") { screen.texts().containsAll(listOf("MLB", "Now", "5th inning", "Roster")) }
    }
}

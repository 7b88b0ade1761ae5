package io.taltarel.app

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The drawer's Terms entry opens a reading screen with its text and a way back. */
@RunWith(RobolectricTestRunner::class)
class ReadingTest : AppTest() {
    @Test
    fun termsShowTheirTextAndBackReturnsHome() {
        val (_, screen) = launchHome()
        screen.click("Menu")
        screen.click("Terms of use")
        screen.waitFor("the terms' text") { screen.viewTexts().any { it.startsWith("These are the terms of use") } }
        screen.waitForText("Terms of use")
        screen.click("Back")
        screen.waitFor("Home") { screen.texts().containsAll(listOf("MLB", "NPB")) && screen.viewTexts().none { it.startsWith("These are") } }
    }
}

package io.taltarel.app

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 4: a league's screen, with its matches paged by day and its standings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class LeagueTest : AppTest() {
    @Test
    fun leagueShowsItsMatchesPagedAndItsStandings() {
        val (_, screen) = launchHome()
        screen.click("MLB")
        screen.waitFor("the league's screen") { screen.texts().containsAll(listOf("Matches", "Standings", "Next", "Previous")) }
        screen.waitForText("New York Bridges")
        // The list's end asks for the next page.
        screen.waitFor("page 1") { server.requests.any { it.startsWith("nextMatches?") && it.contains("page=1") } }

        screen.click("Standings")
        screen.waitFor("the standings") { screen.texts().containsAll(listOf("American League", "GP", "GW", "GL", "Boston Harbors")) }
        assertTrue(screen.texts().contains("0.667"))
    }

    @Test
    fun leagueWithoutStandingsSaysSo() {
        val (_, screen) = launchHome()
        screen.click("KBO")
        screen.waitForText("Standings")
        screen.click("Standings")
        screen.waitForText("No standings for this competition")
    }
}

package io.taltarel.app

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
        val (activity, screen) = launchHome()
        screen.click("MLB")
        screen.waitFor("the league's screen") { screen.texts().containsAll(listOf("Matches", "Standings", "Next", "Previous")) }
        screen.waitForText("New York Bridges")
        // The list's end asks for the next page.
        screen.waitFor("page 1") { server.requests.any { it.startsWith("nextMatches?") && it.contains("page=1") } }

        screen.click("Standings")
        screen.waitFor("the standings") { screen.texts().containsAll(listOf("American League", "GP", "GW", "GL", "Boston Harbors")) }
        assertTrue(screen.texts().contains("0.667"))
        // Once the logos load, each team's name has room beside its logo, on the screen.
        val logos = { screen.nodes().filter { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Team logo") } }
        screen.waitFor("Boston Harbors beside its logo") {
            screen.nodes().filter { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Boston Harbors" }.any { name ->
                val box = name.boundsInRoot
                box.width > 0 && box.right <= activity.window.decorView.width &&
                    logos().any { box.center.y in it.boundsInRoot.top..it.boundsInRoot.bottom && box.left >= it.boundsInRoot.right }
            }
        }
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

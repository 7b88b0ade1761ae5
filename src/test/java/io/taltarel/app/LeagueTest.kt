/*
 * Tests a league's screen end to end, and ListLoader on its own. The UI tests open a league from
 * Home and wait for the list's end to request page 1 from the data server. They then check that
 * the new rows sit below the Now header, and switch to standings to check their values and the
 * logo layout. The tall h900dp screen lays out more of each list at once. The ListLoader test
 * pages by hand, with an unconfined scope and a swappable CompletableDeferred, so it can refresh
 * while a page request is suspended.
 */
package io.taltarel.app

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import io.taltarel.common.util.ListLoader
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A league's screen, with its matches paged by day and its standings. */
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
        // Its matches show after the first page's, under the live section that opens the list.
        val text = { node: SemanticsNode -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
        val teams = setOf("Boston Harbors", "New York Bridges", "Chicago Winds", "Los Angeles Suns")
        val names = { screen.nodes().filter { text(it) in teams } }
        // The threshold assumes page 0 alone yields at most 8 team-name nodes, so changing the
        // stub data can break this wait.
        screen.waitFor("page 1's matches") { names().size > 8 }
        // single() fails if the screen shows no Now header, or more than one.
        val now = screen.nodes().single { text(it) == "Now" }.boundsInRoot.top
        assertTrue(names().all { it.boundsInRoot.top > now })

        screen.click("Standings")
        screen.waitFor("the standings") { screen.texts().containsAll(listOf("American League", "GP", "GW", "GL", "Boston Harbors")) }
        // This is one standings value, drawn with three decimals.
        assertTrue(screen.texts().contains("0.667"))
        // Once the logos load, each team's name has room beside its logo, on the screen.
        val logos = { screen.nodes().filter { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Team logo") } }
        screen.waitFor("Boston Harbors beside its logo") {
            screen.nodes().filter { text(it) == "Boston Harbors" }.any { name ->
                val box = name.boundsInRoot
                // A width above zero rules out a name squeezed to nothing, and the right-edge
                // check rules out one pushed off screen. The logo must span the name's vertical
                // centre and end to the left of it.
                box.width > 0 && box.right <= activity.window.decorView.width &&
                    logos().any { box.center.y in it.boundsInRoot.top..it.boundsInRoot.bottom && box.left >= it.boundsInRoot.right }
            }
        }
    }

    @Test
    fun aRefreshWhileAPageLoadsLeavesThePagesInStep() {
        val asked = mutableListOf<Int>()
        var answer = CompletableDeferred(Unit)
        // Each request records its page and then suspends on whatever answer is current, so
        // swapping the answer decides which requests finish. Dispatchers.Unconfined starts each
        // launch at once on this thread, so the calls below act in order.
        val loader = ListLoader(CoroutineScope(Dispatchers.Unconfined)) { page: Int -> asked += page; answer.await(); listOf(page) }
        // The first answer is already complete, so page 0 loads at once.
        loader.refresh()
        answer = CompletableDeferred()
        // Page 1 is asked for, then suspends on the new answer, which is not yet complete.
        loader.load()
        // Pulled to refresh while page 1 loads.
        loader.refresh()
        answer.complete(Unit)
        loader.load()
        // Expected: 0 from the first refresh, 1 from the first load, nothing from the refresh made
        // mid-load, and 2 from the last load.
        assertEquals(listOf(0, 1, 2), asked)
    }

    @Test
    fun leagueWithoutStandingsSaysSo() {
        val (_, screen) = launchHome()
        // click does not wait, so KBO must already be on Home once MLB and NPB are.
        screen.click("KBO")
        screen.waitForText("Standings")
        screen.click("Standings")
        screen.waitForText("No standings for this competition")
    }
}

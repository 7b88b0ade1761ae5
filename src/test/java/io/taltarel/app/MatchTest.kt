/*
 * Opens matches from Home and steps through their tabs, checking the texts each tab shows from the
 * stub data. One test reaches a started match through its score and checks its info, stats groups
 * and roster rows. The other reaches an unstarted match through a team name and expects the
 * message that rosters are unavailable.
 */
package io.taltarel.app

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A match's screen: info, stats by group, rosters. */
@RunWith(RobolectricTestRunner::class)
class MatchTest : AppTest() {
    @Test
    @Config(qualifiers = "h900dp")
    fun matchShowsItsInfoStatsAndRoster() {
        val (_, screen) = launchHome()
        screen.waitForText("3 - 1")
        // click walks up from the score text to the nearest clickable node at or above it.
        screen.click("3 - 1")
        screen.waitFor("the match info") { screen.texts().containsAll(listOf("5th inning", "Bridge Field", "Sports One")) }
        screen.click("Stats")
        screen.waitFor("the stats groups") { screen.texts().containsAll(listOf("Batting", "Pitching", "Fielding")) }
        screen.click("Roster")
        screen.waitFor("the roster rows") { screen.texts().containsAll(listOf("1 Alex Moore P", "P Alex Moore 1")) }
    }

    @Test
    fun matchWithoutLineupsSaysRostersAreUnavailable() {
        val (_, screen) = launchHome()
        screen.waitForText("Chicago Winds")
        screen.click("Chicago Winds")
        screen.waitForText("Not started")
        screen.click("Roster")
        screen.waitForText("Rosters unavailable")
    }
}

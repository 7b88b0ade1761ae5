/*
 * Wraps the back control, league name, logo and the matches and standings views into one
 * composable that draws them through LeagueScreen.
 */
package io.taltarel.app.presentation

import androidx.compose.runtime.Composable

class LeagueScreenContent(
    private val back: @Composable () -> Unit,
    private val league: String,
    private val logo: String,
    private val matchesView: @Composable () -> Unit,
    private val standingsView: @Composable () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        LeagueScreen(back, league, logo, matchesView, standingsView)
    }
}

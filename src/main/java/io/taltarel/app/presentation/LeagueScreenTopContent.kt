/*
 * Chooses a standings composable by classId: 0 gets StandingsScreenTop with the whole view model,
 * and any other value gets StandingsScreen with only its standings loader.
 */
package io.taltarel.app.presentation

import androidx.compose.runtime.Composable

class LeagueScreenTopContent(
    private val standingsVm: StandingsViewModel,
    private val classId: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (classId) {
            0 -> StandingsScreenTop(standingsVm)
            else -> StandingsScreen(standingsVm.standingsLoader)
        }
    }
}

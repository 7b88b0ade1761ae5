package io.taltarel.app

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import io.taltarel.app.presentation.*

// Content of the plain nav destinations, selected by classId.
internal class DestinationContent(private val classId: Int, private val navController: NavHostController) {
    /**
     * Ids follow MainNavHost's route order; any id outside 0..3 shows the terms screen.
     */
    @Composable
    operator fun invoke(entry: NavBackStackEntry) = when (classId) {
        0 -> LeagueScreenTop(navController)
        1 -> MatchScreenTop(navController = navController)
        2 -> NotificationsScreenTop(navController)
        3 -> ReadingPrivacyScreen(navController)
        else -> ReadingTermsScreen(navController)
    }
}

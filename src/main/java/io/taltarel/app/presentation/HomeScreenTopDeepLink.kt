/*
 * Consumes a pending deep link stored in the match view model's saved state.
 */
package io.taltarel.app.presentation

import androidx.navigation.NavController
import io.taltarel.app.MatchDestination
import io.taltarel.app.isDeepLinkArg
import io.taltarel.app.leagueCodeArg
import io.taltarel.app.matchIdArg
import io.taltarel.common.navigation.navigate

internal suspend fun handleDeepLink(
    matchViewModel: MatchViewModel,
    isTabletMode: Boolean,
    navController: NavController,
) {
    // Handle deep link navigation when on mobile
    val deepLinkState = matchViewModel.stateHandle.get<Boolean>(isDeepLinkArg.name)
    // A null flag counts as false. In tablet mode nothing navigates here, yet the flag is still
    // cleared below.
    if (deepLinkState == true && !isTabletMode) {
        navController.navigate(
            MatchDestination,
            leagueCodeArg(matchViewModel.leagueCodeFlow.value),
            matchIdArg(matchViewModel.matchId),
        )
    }
    // Reset deep link state after handling
    matchViewModel.stateHandle[isDeepLinkArg.name] = false
}

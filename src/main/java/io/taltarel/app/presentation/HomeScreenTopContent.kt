/*
 * Measures the available space, runs deep-link handling once, and wraps the league content in
 * HomeScreen with the drawer's dark-mode controls.
 */
package io.taltarel.app.presentation

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import io.taltarel.common.responsive.HeightThreshold
import io.taltarel.common.responsive.WidthThreshold

@Composable
fun HomeScreenTopContent(
    navController: NavController,
    currentDarkMode: String,
    onDarkModeClick: () -> Unit,
    matchViewModel: MatchViewModel,
    leaguesViewModel: LeaguesViewModel,
) {
    BoxWithConstraints {
        // Two-pane layout only when both dimensions exceed the mobile thresholds
        val isTabletMode = maxWidth > WidthThreshold && maxHeight > HeightThreshold

        // Keyed on a constant, so this runs once per entry into composition and is not rerun when
        // isTabletMode changes on resize. The value from the first composition is the one used.
        LaunchedEffect(true) {
            handleDeepLink(matchViewModel, isTabletMode, navController)
        }

        HomeScreen(
            navController = navController,
            currentDarkMode = currentDarkMode,
            onDarkModeClick = onDarkModeClick,
        ) {
            HomeScreenContent(
                lVm = leaguesViewModel,
                mVm = matchViewModel,
                navController = navController,
            )
        }
    }
}

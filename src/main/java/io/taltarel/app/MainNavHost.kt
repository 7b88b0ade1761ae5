/*
 * Builds the app's Compose navigation graph, with Home as the start destination and five more
 * screens whose content DestinationContent picks by index. Home gets the activity's leagues view
 * model, a Hilt MatchViewModel, a title from the current dark mode, and a callback that cycles
 * dark mode in the passed scope. Pushing a screen slides it in from the right over 500 ms while
 * the old one fades over 2500 ms. Popping slides the top screen out to the right with no enter
 * animation.
 */
package io.taltarel.app

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import io.taltarel.common.navigation.screen
import io.taltarel.app.domain.DarkMode
import io.taltarel.app.presentation.MatchViewModel
import kotlinx.coroutines.CoroutineScope
import io.taltarel.app.presentation.HomeScreenTop

class MainNavHost(private val activity: MainActivity) {
    @Composable
    fun NavContent(
        navController: NavHostController,
        paddings: PaddingValues,
        darkMode: State<DarkMode>,
        scope: CoroutineScope
    ) {
        // The scaffold padding goes on the whole host, so every destination is inset alike.
        val modifier = Modifier.padding(paddings)
        NavHost(
            navController = navController,
            startDestination = Home.route,
            modifier = modifier,
            enterTransition = {
                slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.Left,
                    animationSpec = tween(500)
                )
            },
            exitTransition = {
                fadeOut(animationSpec = tween(2500))
            },
            popEnterTransition = {
                EnterTransition.None
            },
            popExitTransition = {
                slideOutOfContainer(
                    AnimatedContentTransitionScope.SlideDirection.Right,
                    animationSpec = tween(500)
                )
            },
        ) {
            HomeNav(activity, navController, darkMode, scope)
            // These indices are the classIds switched on in DestinationContent; keep both in step.
            screen(LeagueDestination) { DestinationContent(0, navController)(it) }
            // In DestinationContent, Terms has no branch of its own: 4 falls to the else branch,
            // so adding a branch for 4 there would take over this route.
            screen(MatchDestination) { DestinationContent(1, navController)(it) }
            screen(NotificationsDestination) { DestinationContent(2, navController)(it) }
            screen(PrivacyDestination) { DestinationContent(3, navController)(it) }
            screen(TermsDestination) { DestinationContent(4, navController)(it) }
        }
        // Called after the graph is built and outside any destination, so it does not depend on
        // which screen is current.
        activity.NotificationsFlow()
    }

    private fun NavGraphBuilder.HomeNav(
        activity: MainActivity,
        navController: NavHostController,
        darkMode: State<DarkMode>,
        scope: CoroutineScope
    ) {
        // The push alerts' deep link (see FbMessaging) opens Home with its arguments.
        composable(Home.route, Home.navArguments, listOf(navDeepLink { uriPattern = "taltarel://${Home.host}/${Home.route}" })) {
            // The leagues model comes from the activity, while hiltViewModel scopes MatchViewModel
            // to Home's back stack entry.
            val leagueVm = activity.leaguesViewModel
            val matchViewModel = hiltViewModel<MatchViewModel>()
            // Reading darkMode.value here makes Home recompose when the mode changes.
            val title = stringResource(darkMode.value.text)
            HomeScreenTop(leagueVm, matchViewModel, navController, title, { activity.cycleDarkMode(scope) })
        }
    }
}

/*
 * Registers a Screen's route and argument declarations in a nav graph, and navigates by building a
 * matching query route.
 */
package io.taltarel.common.navigation

import androidx.compose.runtime.Composable
import android.net.Uri
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

fun NavGraphBuilder.screen(screen: Screen, content: @Composable (NavBackStackEntry) -> Unit) {
    composable(route = screen.route, arguments = screen.navArguments) {
        content(it)
    }
}

/** Opens screen with the given argument values, e.g. "MatchDestination?leagueCodeArg=mlb&matchIdArg=7". */
fun NavController.navigate(screen: Screen, vararg args: Pair<String, Any?>) {
    // Uses the same name rule as Screen.route, so the built path matches the registered template.
    val name = screen.name.ifBlank { screen::class.java.simpleName }
    // Values go through toString() and then Uri.encode, so null becomes the text null.
    navigate(name + "?" + args.joinToString("&") { (key, value) -> "$key=${Uri.encode(value.toString())}" })
}

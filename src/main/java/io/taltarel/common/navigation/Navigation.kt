package io.taltarel.common.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

fun NavGraphBuilder.screen(screen: Screen, content: @Composable (NavBackStackEntry) -> Unit) {
    // Registers the screen's route template together with its arguments and their default values.
    composable(route = screen.route, arguments = screen._arguments) {
        content(it)
    }
}

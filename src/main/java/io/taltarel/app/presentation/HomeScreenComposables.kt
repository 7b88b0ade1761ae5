/*
 * Holds composable lambdas for previewing HomeScreen: the leagues label is wrapped in CenterBox,
 * which becomes HomeScreen's content alongside a remembered nav controller and the "Auto"
 * argument.
 */
package io.taltarel.app.presentation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import io.taltarel.app.presentation.views.*

val homeScreenEmpty = @Composable {
}


val homeScreenLeaguesLabel = @Composable {
    Text("Leagues View")
}

val homeScreenLeaguesCenterBox = @Composable {
    CenterBox(content = homeScreenLeaguesLabel)
}

/**
 * rememberNavController is itself composable, so it must be called inside this lambda.
 */
val homeScreenPreview = @Composable {
    HomeScreen(
        navController = rememberNavController(),
        "Auto",
        content = homeScreenLeaguesCenterBox
    )
}

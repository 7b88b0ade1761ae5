/*
 * Builds the main screen as a column: a scaffold on top and a home banner at the bottom. The
 * scaffold holds the snackbar host fed by the shared SnackbarHostState and uses the activity's
 * share button as its floating action button. Its content is MainActivityNavHostContent, which
 * takes the scaffold's inner padding along with the nav controller, dark mode state and coroutine
 * scope.
 */
package io.taltarel.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import io.taltarel.app.domain.DarkMode
import io.taltarel.common.util.getColors
import io.taltarel.common.widgets.BannerView
import io.taltarel.mlb.R
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun MainActivityOnCreateContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    activity: MainActivity,
    darkMode: State<DarkMode>,
    scope: CoroutineScope,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The scaffold takes all space left above the banner
        Scaffold(
            modifier = Modifier.fillMaxSize().weight(1f),
            snackbarHost = { SnackbarHost(snackbarHostState) },
            floatingActionButton = { activity.ShareButton() },
        ) { innerPadding ->
            MainActivityNavHostContent(
                innerPadding,
                navController,
                activity,
                darkMode,
                scope,
            )
        }
        // The banner follows the weighted scaffold, so it keeps its own height at the bottom of
        // the column.
        BannerView(
            title = R.string.banner_home,
            color = getColors().primary,
        )
    }
}

/** The nav host inside the scaffold's padding. */
@Composable
internal fun MainActivityNavHostContent(
    innerPadding: PaddingValues,
    navController: NavHostController,
    activity: MainActivity,
    darkMode: State<DarkMode>,
    scope: CoroutineScope,
) {
    // The scaffold's padding goes to NavContent together with the nav controller, dark mode state
    // and scope, all unchanged.
    MainNavHost(activity).NavContent(navController, innerPadding, darkMode, scope)
}

/*
 * Draws the home top app bar, whose title is a MenuBar labelled with the app name. Tapping the
 * menu launches a coroutine on the given scope that opens or closes the drawer.
 */
package io.taltarel.app.presentation

import androidx.compose.material3.DrawerState
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.taltarel.mlb.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import io.taltarel.app.presentation.views.*

@Composable
internal fun HomeScreenBarSlot(
    drawerState: DrawerState,
    currentPageScope: CoroutineScope,
) {
    TopAppBar(
        title = {
            MenuBar(stringResource(R.string.app_name)) {
                currentPageScope.launch {
                    drawerState.toggleDrawer()
                }
            }
        },
    )
}

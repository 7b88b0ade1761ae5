/*
 * Connects a match's view model to MatchScreen: MatchScreenTop reads the match id and the three
 * loaders from the model, packs them with a back action into a MatchScreenInvoker and invokes it
 * at once, and the invoker hands every value unchanged to MatchScreen.
 */
package io.taltarel.app.presentation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import io.taltarel.common.widgets.NavigationBack
import io.taltarel.app.data.models.LineupsIn
import io.taltarel.app.data.models.MatchInfoIn
import io.taltarel.common.util.Loader

private class MatchScreenInvoker(
        private val back: @Composable () -> Unit,
        private val matchId: Int,
        private val matchInfoLoader: Loader<MatchInfoIn>,
        private val eventsLoader: Loader<*>,
        private val lineupsLoader: Loader<LineupsIn>,
) {
    @Composable
    operator fun invoke() {
        MatchScreen(
                back,
                matchId,
                matchInfoLoader,
                eventsLoader,
                lineupsLoader,
        )
    }
}

/** A match's screen; showBack adds the way back (not beside the list on a wide window). */
@Composable
fun MatchScreenTop(
    model: MatchViewModel = hiltViewModel(),
    navController: NavController,
    showBack: Boolean = true,
) {
    MatchScreenInvoker(
        if (showBack) ({ NavigationBack(navController) }) else matchScreenEmpty,
        model.matchId,
        model.info,
        model.events,
        model.lineups,
    )()
}

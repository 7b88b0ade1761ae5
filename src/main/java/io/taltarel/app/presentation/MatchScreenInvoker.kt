package io.taltarel.app.presentation

import androidx.compose.runtime.Composable
import io.taltarel.app.data.models.LineupsIn
import io.taltarel.app.data.models.MatchInfoIn
import io.taltarel.common.util.Loader

/**
 * Holds the match screen's arguments so the screen can be handed around and called as a composable
 * with no arguments.
 */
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

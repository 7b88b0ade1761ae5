/*
 * Lays out the scaffold's body. The internal overload pads the content by the Scaffold's insets
 * and pins it to the top-start corner. The two private overloads just render the given view.
 */
package io.taltarel.app.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
internal fun HomeScreenPaddingContent(
    padding: PaddingValues,
    leaguesView: @Composable () -> Unit,
) {
    Box(
        modifier = Modifier.padding(padding),
        contentAlignment = Alignment.TopStart,
    ) {
        leaguesView()
    }
}

@Composable
private fun HomeScreenPaddingContent(isVisible: Boolean, botView: @Composable () -> Unit) {
    botView()
}

@Composable
private fun HomeScreenPaddingContent(
    scope: AnimatedVisibilityScope,
    leaguesView: @Composable () -> Unit,
) {
    leaguesView()
}

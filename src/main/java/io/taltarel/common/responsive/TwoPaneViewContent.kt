/*
 * Builds the content lambda for a BoxWithConstraints, which picks a layout from the measured size.
 * Tablet mode puts both panes in one centered Row and splits the width by their weights. Otherwise
 * only one pane shows, at its own size: the left pane when keepLeftPane is true, else the right.
 */
package io.taltarel.common.responsive

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal fun TwoPaneViewContent(
    keepLeftPane: Boolean,
    leftWeight: Float,
    rightWeight: Float,
    left: @Composable (tabletMode: Boolean) -> Unit,
    right: @Composable (tabletMode: Boolean) -> Unit,
): @Composable BoxWithConstraintsScope.() -> Unit {
    return {
        // Both bounds must strictly exceed their thresholds, so a width exactly equal to
        // WidthThreshold stays in single-pane mode.
        val tabletMode = maxWidth > WidthThreshold
                && maxHeight > HeightThreshold

        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            if (tabletMode || keepLeftPane) {
                Box(
                    modifier = if (tabletMode) Modifier.weight(leftWeight) else Modifier,
                    contentAlignment = Alignment.TopStart,
                ) {
                    left(tabletMode)
                }
            }

            if (tabletMode || !keepLeftPane) {
                Box(
                    modifier = if (tabletMode) Modifier.weight(rightWeight) else Modifier,
                    contentAlignment = Alignment.TopStart,
                ) {
                    right(tabletMode)
                }
            }
        }
    }
}

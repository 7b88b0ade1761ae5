package io.taltarel.common.responsive

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Defers the TwoPaneView call, so nothing is composed until the returned lambda is invoked.
 */
internal fun TwoPaneViewCall(
    left: @Composable (tabletMode: Boolean) -> Unit,
    right: @Composable (tabletMode: Boolean) -> Unit,
    modifier: Modifier,
    leftWeight: Float,
    rightWeight: Float,
    keepLeftPane: Boolean,
): @Composable () -> Unit {
    return { TwoPaneView(left, right, modifier, leftWeight, rightWeight, keepLeftPane) }
}

/**
 * Two panes side by side on a window wider and taller than the mobile thresholds; otherwise only
 * the left pane (keepLeftPane) or only the right one.
 */
@Composable
fun TwoPaneView(
    left: @Composable (tabletMode: Boolean) -> Unit,
    right: @Composable (tabletMode: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    leftWeight: Float = 1f,
    rightWeight: Float = 1f,
    keepLeftPane: Boolean = true,
) {
    BoxWithConstraints(modifier, content = TwoPaneViewContent(keepLeftPane, leftWeight, rightWeight, left, right))
}

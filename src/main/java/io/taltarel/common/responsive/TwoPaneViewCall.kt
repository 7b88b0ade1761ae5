package io.taltarel.common.responsive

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

/*
 * Tracks a collapsing header's height from vertical pre-scroll. Each scroll moves the height by
 * half the scroll's y, clamped to 50..125. percentage rescales that height to 0..1. The connection
 * consumes nothing, so the child still gets the whole scroll.
 */
package io.taltarel.common.util

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class NestedScrollSize(val enabled: State<Boolean>) : NestedScrollConnection {
    val minHeight = 50.0f
    val maxHeight = 125.0f
    val height: MutableFloatState = mutableFloatStateOf(125.0f)
    val percentage: MutableFloatState = mutableFloatStateOf(1.0f)

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val delta = available.y * 0.5f
        // While disabled, the header may only shrink, never grow
        val applied = if (!enabled.value) delta.coerceAtMost(0.0f) else delta
        height.floatValue = (height.floatValue + applied).coerceIn(minHeight, maxHeight)
        // For example, a height of 87.5 gives (87.5 - 50) / 75 = 0.5; 50 gives 0 and 125 gives 1.
        percentage.floatValue = (height.floatValue - minHeight) / (maxHeight - minHeight)
        return Offset.Zero
    }
}

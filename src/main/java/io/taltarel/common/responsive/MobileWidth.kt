/*
 * Width limits for responsive layout, and a container that keeps content between 200 and 800 dp
 * wide, centered.
 */
package io.taltarel.common.responsive

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

const val MinWidth = 200f
val WidthThreshold = 800.dp
val HeightThreshold = 450.dp

@Composable
fun MobileWidth(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // The limits apply only to width; MinWidth is a Float turned into dp here.
    Box(
        modifier = modifier.widthIn(
            min = MinWidth.dp, max = WidthThreshold
        ), contentAlignment = Alignment.Center
    ) {
        content()
    }
}

/*
 * Draws a collapsible section: a header row with the title, a trailing slot and an icon button,
 * and below it content that is shown only while expanded is true. The caller owns the expanded
 * MutableState. A click flips it first and then passes the new value to onToggleExpanded, so going
 * from false to true calls the callback with true. AnimatedVisibility reads the same state, so the
 * content animates in or out when Compose redraws after the change.
 */
package io.taltarel.app.presentation.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

internal class ExpandableBoxContent(
    private val expanded: MutableState<Boolean>,
    private val trailing: @Composable () -> Unit,
    private val onToggleExpanded: Function1<Boolean, Unit>,
    private val title: @Composable () -> Unit,
    private val icon: ImageVector,
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        Column(Modifier.padding(8.dp), verticalArrangement = Arrangement.Center) {
            Row(
                Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // weight(1f) gives the title all width left over after trailing and the button,
                // which pushes those two to the right end.
                Box(Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.TopStart) { title() }
                trailing()
                // Expand or collapse the box on click.
                IconButton(onClick = {
                    expanded.value = !expanded.value
                    onToggleExpanded(expanded.value)
                }) {
                    // A null description leaves the button with no label for accessibility
                    // services.
                    Icon(icon, contentDescription = null)
                }
            }
            // Once the exit animation ends, content is removed from composition, so any state it
            // holds with remember is lost when collapsed.
            AnimatedVisibility(visible = expanded.value) {
                content()
            }
        }
    }
}

/*
 * Renders a text button labelled dismissText whose click lambda is remembered and rebuilt only
 * when show or onDismissRequest changes.
 */
package io.taltarel.common.widgets

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import io.taltarel.common.util.set

@Composable
fun IconDialogDismissButton(
	show: State<Boolean>,
	onDismissRequest: () -> Unit,
	dismissText: String,
) {
	TextButton(
		onClick = remember(show, onDismissRequest) {
			{
				// Show is set to false first, and only then is the caller notified.
				show.set(false)
				onDismissRequest()
			}
		},
	) {
		Text(dismissText)
	}
}

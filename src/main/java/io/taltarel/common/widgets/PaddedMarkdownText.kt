/*
 * Shows markdown in a full-width column that scrolls vertically. The caller's padding goes on
 * first, then 16dp horizontal and 8dp vertical insets, and the content is centered horizontally
 * inside MobileWidth.
 */
package io.taltarel.common.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.taltarel.common.responsive.MobileWidth

@Composable
fun PaddedMarkdownText(
	padding: PaddingValues,
	markdown: String,
) {
	// Both paddings come before verticalScroll, so they stay fixed outside the scrolling area and
	// do not move with the text.
	Column(
		Modifier
			.padding(padding)
			.padding(horizontal = 16.dp, vertical = 8.dp)
			.fillMaxWidth()
			.verticalScroll(rememberScrollState()),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		MobileWidth {
			MarkdownText(markdown)
			// Leaves 12dp of blank space below the text at the end of the scroll.
			Spacer(Modifier.height(12.dp))
		}
	}
}

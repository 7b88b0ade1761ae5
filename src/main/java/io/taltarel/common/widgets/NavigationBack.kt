/*
 * Holds small shared Compose helpers: a back-arrow icon, a button that pops the navigation back
 * stack, and a Markdown view. The icon lambda is defined once and used by both NavigationBack and
 * BackIcon. MarkdownText places a classic TextView in Compose and fills it through Markwon.
 */
package io.taltarel.common.widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import android.widget.TextView
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import io.noties.markwon.Markwon
import io.taltarel.common.util.colors

import io.taltarel.mlb.R

val backNavigationIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(id = R.string.back_description)
    )
}

/** The back arrow; a tap goes back one screen. */
@Composable
fun NavigationBack(navController: NavController) {
    IconButton(onClick = { navController.popBackStack() }, content = backNavigationIcon)
}

@Composable
fun BackIcon() = backNavigationIcon()

/** Markdown text, rendered by Markwon into a TextView. */
@Composable
fun MarkdownText(markdown: String, modifier: Modifier = Modifier) {
    val color = colors.onSurface.toArgb()
    // The factory only creates the TextView. Colour and text are set in update, which builds a new
    // Markwon instance each time it runs, so a new markdown string or colour reaches the view.
    AndroidView(
        factory = { context -> TextView(context) },
        modifier = modifier,
        update = { view ->
            view.setTextColor(color)
            Markwon.create(view.context).setMarkdown(view, markdown)
        },
    )
}

/*
 * Builds a back-arrow vector and shows it as an icon, and previews ReadingScreen with a title and
 * a long repeated body.
 */
package io.taltarel.app.presentation

import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.taltarel.mlb.R

/**
 * by lazy builds the ImageVector on first read and reuses it afterwards, and autoMirror flips it
 * horizontally in right-to-left layouts.
 */
val arrowBackVector by lazy {
    materialIcon(
        name = "AutoMirrored.Outlined.ArrowBack",
        autoMirror = true
    ) {
        materialPath {
            moveTo(20.0f, 11.0f)
            horizontalLineTo(7.83f)
            lineToRelative(5.59f, -5.59f)
            lineTo(12.0f, 4.0f)
            lineToRelative(-8.0f, 8.0f)
            lineToRelative(8.0f, 8.0f)
            lineToRelative(1.41f, -1.41f)
            lineTo(7.83f, 13.0f)
            horizontalLineTo(20.0f)
            verticalLineToRelative(-2.0f)
            close()
        }
    }
}

val readingScreenArrowBack = @Composable {
    Icon(arrowBackVector, stringResource(R.string.back_description))
}

/**
 * Repeating the sentence 100 times gives the preview a body long enough to show how the text
 * wraps.
 */
val readingScreenPreview = @Composable {
    ReadingScreen(
        "Terms of use",
        "Content as preview with many words to visualize text.".repeat(100)
    )
}

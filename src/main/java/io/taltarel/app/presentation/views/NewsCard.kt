/*
 * Renders an article as a fixed 260 by 150 dp clickable card: the article image fills the card,
 * cropped, a canvas darkens the lower half with a vertical gradient, and the bold title sits at
 * the bottom left over that band. Tapping the card passes the article and the current Android
 * context to openArticle.
 */
package io.taltarel.app.presentation.views

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.taltarel.app.data.models.Article
import io.taltarel.app.ui.theme.softWhite
import io.taltarel.common.util.getStyles

/**
 * Sample article whose description repeats one sentence twenty times, giving a long body text.
 */
private val preview = Article("Title", description = "Content to show in the article. Title and content. ".repeat(20))

@Composable
fun NewsCard(
    article: Article,
    modifier: Modifier = Modifier
) {
    val width = 260.dp
    val height = 150.dp
    val ctx = LocalContext.current
    // Compose resolves an infinite end y to the drawn height, so the canvas fades from transparent
    // at its top to mostly opaque black at its bottom.
    val gradient = Brush.linearGradient(
        listOf(
            Color.Transparent,
            Color(0xDD000000)
        ),
        start = Offset(0f, 0f),
        end = Offset(0f, Float.POSITIVE_INFINITY)
    )
    val shape = RoundedCornerShape(4.dp)

    Surface(
        onClick = { openArticle(article, ctx) },
        modifier = modifier.size(width, height),
        shape = shape
    ) {
        // Box children draw in order, so the gradient lies over the image and the title over both.
        Box {
            RemoteImage(
                article.image,
                article.title,
                Modifier.size(width, height),
                ContentScale.Crop
            )
            Canvas(
                Modifier
                    .size(width, height / 2)
                    .align(Alignment.BottomCenter),
                onDraw = { drawRect(brush = gradient) }
            )
            // Long titles stop after two lines and end in an ellipsis.
            Text(
                article.title,
                Modifier
                    .align(Alignment.BottomStart)
                    .padding(8.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = getStyles().bodyMedium.copy(fontWeight = FontWeight.Bold)
                    .copy(color = softWhite)
            )
        }
    }
}

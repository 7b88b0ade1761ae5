/*
 * Defines composable lambdas for the leagues screen: a news carousel padded by 8 dp, a Match View
 * label placed through CenterBox, and a padded News heading.
 */
package io.taltarel.app.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.taltarel.app.presentation.views.*

val leaguesScreenNewsCarrousel = @Composable {
    NewsCarrouselTop(Modifier.padding(8.dp))
}

val leaguesScreenMatchViewLabel = @Composable {
    Text("Match View")
}

/**
 * The label lambda is passed uncalled, so CenterBox decides where it is drawn.
 */
val leaguesScreenCenterBox = @Composable {
    CenterBox(content = leaguesScreenMatchViewLabel)
}

val leaguesScreenNewsLabel = @Composable {
    Text("News", Modifier.padding(32.dp))
}

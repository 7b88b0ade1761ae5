/*
 * Provides small composable pieces for the match screen: a centered prompt to select a game with a
 * logo below it, an empty slot, an 8 dp spacer and a back icon.
 */
package io.taltarel.app.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.taltarel.mlb.R
import io.taltarel.common.widgets.BackIcon
import io.taltarel.common.widgets.NavigationBack
import io.taltarel.common.widgets.RefreshList

/**
 * The column centers the text and the 52 dp image horizontally, the 8 dp spacer separates them,
 * and the image's description comes from a string resource so screen readers can announce it.
 */
val matchScreenSelectGame = @Composable {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.select_a_game))
        Spacer(Modifier.height(8.dp))
        Image(
            painterResource(R.drawable.mlb), stringResource(R.string.menu_description),
            Modifier.size(52.dp)
        )
    }
}

/**
 * Renders nothing, for slots that need a composable but no content.
 */
val matchScreenEmpty = @Composable {}

val matchScreenSpacer = @Composable { Spacer(Modifier.height(8.dp)) }

val matchScreenBackIcon = @Composable { BackIcon() }

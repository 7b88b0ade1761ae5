/*
 * Draws the app logo as a circular, clickable 48 dp image that calls the supplied callback when
 * tapped.
 */
package io.taltarel.app.presentation.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.taltarel.mlb.R

class MenuBarLogoContent(
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val logo = painterResource(R.drawable.logo)
        // This string is the image's content description, read by accessibility services.
        val description = stringResource(R.string.menu_description)

        // Sizing comes before clipping, so the 48 dp square is what gets cut to a circle.
        val modifier = Modifier
            .size(48.dp)
            .clip(CircleShape)

        Image(
            logo,
            description,
            modifier.clickable { onClick() },
        )
    }
}

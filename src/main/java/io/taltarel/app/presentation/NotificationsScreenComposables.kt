/*
 * Supplies the notifications screen's title, read from a string resource so it follows the device
 * locale, and a back icon composable.
 */
package io.taltarel.app.presentation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.taltarel.mlb.R
import io.taltarel.common.widgets.BackIcon
import io.taltarel.common.widgets.NavigationBack
import io.taltarel.common.widgets.RefreshList

val notificationsScreenTitle = @Composable {
    Text(stringResource(R.string.notifications))
}

val notificationsScreenBackIcon = @Composable { BackIcon() }

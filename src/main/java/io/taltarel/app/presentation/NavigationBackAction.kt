/*
 * Wraps a NavController so that invoking the object draws NavigationBack for it.
 */
package io.taltarel.app.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import io.taltarel.common.widgets.BackIcon
import io.taltarel.common.widgets.NavigationBack
import io.taltarel.common.widgets.RefreshList

private class NavigationBackAction(private val controller: NavController) {
    @Composable
    operator fun invoke() {
        NavigationBack(controller)
    }
}

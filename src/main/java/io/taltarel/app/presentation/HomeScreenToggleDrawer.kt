/*
 * Flips a drawer between open and closed, suspending while the drawer animates.
 */
package io.taltarel.app.presentation

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue

internal suspend fun DrawerState.toggleDrawer() {
    if (currentValue == DrawerValue.Open) {
        close()
    } else {
        open()
    }
}

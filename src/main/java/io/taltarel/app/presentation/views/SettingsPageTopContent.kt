/*
 * Renders SettingsPageTop with a stored controller, name and callback inside the ColumnScope
 * captured when the object was built.
 */
package io.taltarel.app.presentation.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

class SettingsPageTopContent(
    private val scope: ColumnScope,
    private val controller: NavController,
    private val name: String,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // with(scope) makes the captured ColumnScope the receiver for the call.
        with(scope) { SettingsPageTop(controller, name, onClick) }
    }
}

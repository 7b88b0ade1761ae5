/*
 * Renders TeamInfo for a team name, logo and description inside the RowScope captured when the
 * object was built.
 */
package io.taltarel.app.presentation.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

class TeamInfoContent(
    private val scope: RowScope,
    private val name: String,
    private val logo: String,
    private val description: String,
    private val changedFlags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The captured RowScope is the receiver here.
        with(scope) { TeamInfo(name, logo, description) }
    }
}

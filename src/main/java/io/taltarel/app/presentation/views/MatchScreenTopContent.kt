/*
 * Binds a MatchViewModel, a NavController and a selection flag so that MatchScreenTop can be drawn
 * from a slot that takes a @Composable () -> Unit.
 */
package io.taltarel.app.presentation.views

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import io.taltarel.app.presentation.MatchScreenTop
import io.taltarel.app.presentation.MatchViewModel

class MatchScreenTopContent(
    private val model: MatchViewModel,
    private val controller: NavController,
    private val isSelected: Boolean,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The same view model and controller instances are used on every invocation, since they
        // are fixed at construction.
        MatchScreenTop(model, controller, isSelected)
    }
}

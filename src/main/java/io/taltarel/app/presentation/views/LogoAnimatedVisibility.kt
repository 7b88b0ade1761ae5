/*
 * Packs the arguments of a ColumnScope AnimatedVisibility call into a composable lambda object, so
 * an animated block can be given to a slot that takes @Composable () -> Unit.
 */
package io.taltarel.app.presentation.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class LogoAnimatedVisibility(
    private val scope: ColumnScope,
    private val right: Boolean,
    private val modifier: Modifier,
    private val enter: EnterTransition,
    private val exit: ExitTransition,
    private val logo: String,
    private val content: @Composable AnimatedVisibilityScope.() -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Runs as an extension on the ColumnScope captured at construction; right serves as the
        // visible flag and logo as the animation label.
        scope.AnimatedVisibility(right, modifier, enter, exit, logo, content)
    }
}

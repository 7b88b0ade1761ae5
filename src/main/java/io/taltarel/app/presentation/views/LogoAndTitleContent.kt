/*
 * Wraps the arguments of one LogoAndTitle call in an object that is itself a composable lambda, so
 * the call can be handed to any slot that takes a @Composable () -> Unit.
 */
package io.taltarel.app.presentation.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

class LogoAndTitleContent(
    private val modifier: Modifier,
    private val logo: String,
    private val title: String,
    private val subtitle: String?,
    private val logoModifier: Modifier,
    private val style: TextStyle,
    private val right: Boolean,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Passes the seven display values in constructor order, with right forwarded unchanged.
        LogoAndTitle(modifier, logo, title, subtitle, logoModifier, style, right)
    }
}

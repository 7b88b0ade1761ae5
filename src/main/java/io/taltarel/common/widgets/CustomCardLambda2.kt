/*
 * Holds the arguments of one CustomCard call and replays that call when invoked, so the card can
 * be composed again with the same values. The elevations are stored as plain Float and wrapped
 * back into Dp here.
 */
package io.taltarel.common.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

// Restarts CustomCard with the arguments it was first called with.
class CustomCardLambda2(
  private val modifier: Modifier,
  private val shape: Shape,
  private val elevation: Float,
  private val tonalElevation: Float,
  private val onClick: () -> Unit,
  private val content: @Composable () -> Unit,
  private val changed: Int,
  private val default: Int
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Each Float becomes a Dp of the same value, for example 4f becomes 4.dp, and onClick is
    // passed through unchanged.
    CustomCard(modifier, shape, Dp(elevation), Dp(tonalElevation), onClick, content)
  }
}

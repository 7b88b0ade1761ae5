/*
 * Serves two replay cases in one class, chosen by classId. The private constructor stores every
 * argument in shared slots, some typed Any?. Each public constructor fixes classId and decides
 * which value goes into which slot. invoke then reads classId and casts each slot back to the type
 * that its constructor stored there.
 */
package io.taltarel.common.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import io.taltarel.app.presentation.Cell

// classId 0 restarts CustomCard, classId 1 restarts Cell.
@Suppress("UNCHECKED_CAST")
class CustomCardLambda4 private constructor(
  private val classId: Int,
  private val modifier: Modifier,
  private val shape: Any?,
  private val elevation: Float,
  private val tonalElevation: Float,
  private val content: Any?,
  private val changed: Int,
  private val default: Int
) : @Composable () -> Unit {

  /**
   * Sets classId 0. The shape slot holds a Shape and the content slot holds the card's content
   * lambda.
   */
  constructor(
    modifier: Modifier,
    shape: Shape,
    elevation: Float,
    tonalElevation: Float,
    content: @Composable () -> Unit,
    changed: Int,
    default: Int
  ) : this(0, modifier, shape, elevation, tonalElevation, content, changed, default)

  /**
   * Sets classId 1. The text goes into the shape slot, the alignment into the content slot, and
   * firstSize and secondSize into the two elevation fields.
   */
  constructor(
    text: String,
    modifier: Modifier,
    alignment: Alignment,
    firstSize: Float,
    secondSize: Float,
    changed: Int,
    default: Int
  ) : this(1, modifier, text, firstSize, secondSize, alignment, changed, default)

  @Composable
  override fun invoke() {
    // The primary constructor is private, so classId can only be 0 or 1, and else always means 1.
    when (classId) {
      // No onClick is passed on this path.
      0 -> CustomCard(modifier, shape as Shape, Dp(elevation), Dp(tonalElevation),
          content = content as @Composable () -> Unit)
      else -> Cell(shape as String, modifier, content as Alignment, Dp(elevation), Dp(tonalElevation))
    }
  }
}

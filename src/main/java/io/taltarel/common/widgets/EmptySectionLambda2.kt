package io.taltarel.common.widgets

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import io.taltarel.app.presentation.NotificationsDialog

// classId selects which merged restart lambda this instance runs.
@Suppress("UNCHECKED_CAST")
class EmptySectionLambda2(
  private val thisEmptySection: Any?,
  private val emptyTitle: Any?,
  private val emptyMessage: Any?,
  private val changed: Int,
  private val classId: Int
) : @Composable () -> Unit {
  /**
   * The three Any? fields change meaning with classId. A pairing that does not match its branch
   * fails with ClassCastException only when the restart runs, not when the instance is built.
   */
  @Composable
  override fun invoke() {
    // Values other than 0 run NotificationsDialog; Compose's own restart lambdas that shared
    // this class (classIds 1 to 6) are in WidgetsInternals.kt.
    when (classId) {
      0 -> (thisEmptySection as BoxScope).EmptySection(emptyTitle as String, emptyMessage as String)
      else -> NotificationsDialog(thisEmptySection as State<Boolean>, emptyTitle as () -> Unit,
          emptyMessage as () -> Unit)
    }
  }
}

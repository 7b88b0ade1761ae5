package io.taltarel.common.widgets

import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import io.taltarel.app.presentation.notificationsScreenTitle

// classId selects which of the merged content lambdas this instance runs.
class CustomCardLambda1(
  private val classId: Int,
  private val content: @Composable () -> Unit
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // classId values above 2 fall to the else branch, which behaves exactly like 0 and 2.
    when (classId) {
      // Here content is handed to TopAppBar rather than invoked directly.
      1 -> TopAppBar(title = notificationsScreenTitle, navigationIcon = content)
      else -> content()
    }
  }
}

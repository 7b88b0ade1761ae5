package io.taltarel.common.widgets

import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import io.taltarel.app.presentation.`ComposableSingletons$NotificationsScreenKt`
import kotlin.jvm.internal.Lambda

// classId selects which of the merged content lambdas this instance runs.
class CustomCardLambda1(
  private val classId: Int,
  private val content: (Composer, Int) -> Unit
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    // classId values above 2 fall to the else branch, which behaves exactly like 0 and 2.
    when (classId) {
      0 -> {
        // When the flags report the argument unchanged and the composer allows skipping, the
        // previous output is kept and the body does not run again.
        if ((changed and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
          return
        }
        content(composer, 0)
      }
      1 -> {
        if ((changed and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
          return
        }
        // Here content is handed to TopAppBar rather than invoked directly.
        TopAppBar(`ComposableSingletons$NotificationsScreenKt`.lambda_1, null, content, null, null,
            null, composer, 6, 122)
      }
      2 -> {
        if ((changed and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
          return
        }
        content(composer, 0)
      }
      else -> {
        if ((changed and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
          return
        }
        content(composer, 0)
      }
    }
  }
}

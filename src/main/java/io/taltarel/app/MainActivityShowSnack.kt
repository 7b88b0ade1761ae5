/*
 * Shows a plain snackbar with no action label and no dismiss button.
 */
package io.taltarel.app

import androidx.compose.material3.SnackbarDuration
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal fun MainActivity.showSnack(message: String, duration: SnackbarDuration) {
    // showSnackbar suspends until the snackbar is gone, so it runs in its own coroutine and the
    // caller returns at once.
    lifecycleScope.launch {
        snackbarHostState.showSnackbar(
            message = message,
            actionLabel = null,
            withDismissAction = false,
            duration = duration,
        )
    }
}

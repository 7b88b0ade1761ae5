/*
 * Turns mediator errors into short snackbars on the activity. Each UiString from
 * mediator.errorFlow is resolved with the activity as context, wrapped as a ShowSnackbar and
 * handed to showSnack.
 */
package io.taltarel.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.compose.material3.SnackbarDuration
import io.taltarel.common.data.Mediator
import io.taltarel.common.util.UiString
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal fun MainActivity.setUpMediatorSnackbar() {
    lifecycleScope.launch {
        // Errors are only collected while the activity is at least started
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Every mapped error gets SnackbarDuration.Short, whatever its source.
            mediator.errorFlow.map<UiString, Mediator.ErrorDuration> { Mediator.ErrorDuration.ShowSnackbar(it.get(this@setUpMediatorSnackbar), SnackbarDuration.Short) }.collect {
                when (it) {
                    is Mediator.ErrorDuration.ShowFullScreen -> Unit
                    is Mediator.ErrorDuration.ShowSnackbar -> {
                        showSnack(it.message, it.duration)
                    }
                }
            }
        }
    }
}

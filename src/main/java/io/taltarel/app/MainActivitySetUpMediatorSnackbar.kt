package io.taltarel.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import io.taltarel.common.data.Mediator
import kotlinx.coroutines.launch

internal fun MainActivity.setUpMediatorSnackbar() {
    lifecycleScope.launch {
        // Errors are only collected while the activity is at least started
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Collection stops when the activity stops and resumes on the next start.
            mediator.errorFlow.collect {
                // Only snackbar errors are acted on here; full-screen errors are ignored.
                when (it) {
                    is Mediator.ErrorDuration.ShowFullScreen -> Unit
                    is Mediator.ErrorDuration.ShowSnackbar -> {
                        // showSnack launches separately, so a visible snackbar does not block
                        // collection.
                        showSnack(it.message, it.duration)
                    }
                }
            }
        }
    }
}

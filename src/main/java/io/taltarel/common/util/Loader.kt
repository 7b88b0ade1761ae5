package io.taltarel.common.util

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Use this to asynchronously load resources or data from any arbitrary function
 */
class Loader(private val scope: CloseableCoroutineScope, private val func: suspend () -> Any?) {

    private val _value = mutableStateOf<Any?>(null)
    private val _isLoading = mutableStateOf(false)

    val isLoading get() = _isLoading.value

    /**
     * Call this to start loading
     */
    fun load(
        onSuccess: (Any?) -> Unit = {},
        onError: (message: UiString) -> Unit = {},
        onComplete: () -> Unit = {}
    ): Job? {

        // A call while a load is running starts nothing and returns null, so none of that call's
        // callbacks ever run.
        if (_isLoading.value) return null

        set(_isLoading, true)
        val job = scope.launch {
            try {
                val response = func()
                set(_value, response)
                onSuccess(response)
            } catch (e: Exception) {
                val message = "Error loading resource: $e"
                Log.e("Loader", message, e)
                onError(UiString.Raw(message))
            } finally {
                set(_isLoading, false)
                // Runs after both success and failure, once isLoading is already false again.
                onComplete()
            }
        }

        return job
    }
}

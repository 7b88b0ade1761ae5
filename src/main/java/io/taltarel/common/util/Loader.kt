package io.taltarel.common.util

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Use this to asynchronously load resources or data from any arbitrary function
 */
class Loader<T>(private val scope: CoroutineScope, private val func: suspend () -> T) {

    private val _value = mutableStateOf<T?>(null)
    private val _isLoading = mutableStateOf(false)

    val isLoading get() = _isLoading.value

    /** The last loaded value; null until a load succeeds, or once cleared. */
    var value: T?
        get() = _value.value
        set(value) {
            _value.value = value
        }

    /**
     * Call this to start loading
     */
    fun load(
        onSuccess: (T) -> Unit = {},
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

    /** Loads again, keeping the current value until the new one arrives. */
    fun refresh() = load()

    fun reload() = refresh()
}

/*
 * Serves HTTP GET bodies through a database cache. load builds the full URL, returns a cached body
 * while it is fresh, and otherwise fetches with OkHttp and stores any 2xx body. When a fetch
 * fails, tryCache falls back to the stale entry. Connection and unknown-host failures also push a
 * check-internet message into errorFlow, which setUp turns into snackbars while its coroutine
 * runs. hasShared is a separate flag that callers can observe.
 */
package io.taltarel.common.data

import android.content.Context
import android.util.Log
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import com.google.gson.Gson
import io.taltarel.common.util.UiString
import io.taltarel.common.util.now
import io.taltarel.common.util.runWithTimeout
import io.taltarel.mlb.R
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import okhttp3.OkHttpClient
import okhttp3.Request

class Mediator(val db: Database, val client: OkHttpClient, val gson: Gson) {

    /**
     * This flow has no replay or buffer. A message emitted while no setUp collector is active is
     * dropped, and emit waits until every active collector has taken it.
     */
    val errorFlow = MutableSharedFlow<UiString>()

    /** Whether the user has shared the app. */
    val hasShared = MutableStateFlow(false)

    /** How an error is shown: full screen, or in a snackbar with its text and duration. */
    sealed interface ErrorDuration {
        data object ShowFullScreen : ErrorDuration
        data class ShowSnackbar(val message: String, val duration: SnackbarDuration) : ErrorDuration
    }

    /**
     * Shows each message of errorFlow in the host's snackbar, resolved against context, for as
     * long as the calling coroutine runs.
     */
    suspend fun setUp(context: Context, snackbarHostState: SnackbarHostState) {
        // showSnackbar suspends until the snackbar is dismissed, so messages are shown one after
        // another.
        errorFlow.collect { snackbarHostState.showSnackbar(it.get(context), duration = SnackbarDuration.Short) }
    }

    /**
     * StateFlow ignores equal values, so calling this again after the first time notifies nobody.
     */
    suspend fun appHasShared() {
        hasShared.emit(true)
    }

    // Serves the cached body while it is younger than refreshInterval, otherwise fetches and caches it.
    suspend fun load(refreshInterval: Long, url: String, params: Map<String, String>?): String =
        withContext(Dispatchers.IO) {
            suspendCoroutine<String> { continuation ->
                val query = params?.entries?.map { "${it.key}=${it.value}" }?.joinToString("&")
                // A null or empty map leaves the bare url as the cache key.
                val fullUrl = if (query != null && query.isNotBlank()) {
                    url + "?" + query
                } else url
                // The full URL is the cache key, so the same params in a different order make
                // separate entries.
                val cachedRequest = db.requestDao().getByUrl(fullUrl)

                // The age uses now()'s units. For example, with a refreshInterval of 60000 and an
                // entry stored 61000 earlier, the code refetches.
                if (cachedRequest == null || (now() - cachedRequest.timestamp) > refreshInterval) {
                    val request = Request.Builder()
                        .method("GET", null)
                        .url(fullUrl)
                        .build()
                    try {
                        val response = client.newCall(request).execute()
                        val responseBody = response.body
                        // A missing body becomes "", which is still cached and returned on a 2xx.
                        val body = responseBody?.string() ?: ""
                        responseBody?.close()
                        // Non-2xx bodies are never cached and fall back to the stale entry.
                        if (response.code in 200..299) {
                            db.requestDao().insertRequest(
                                CachedRequest(
                                    fullUrl,
                                    body,
                                    now()
                                )
                            )
                            Log.d("Mediator", "Returning remote: $fullUrl")
                            continuation.resume(body)
                        } else {
                            tryCache(
                                fullUrl,
                                continuation,
                                cachedRequest,
                                response.code,
                                null
                            )
                        }
                    } catch (e: Exception) {
                        // Any thrown exception reports code 0.
                        tryCache(fullUrl, continuation, cachedRequest, 0, e)
                    }
                } else {
                    Log.d("Mediator", "Returning cache: $fullUrl")
                    // Cache hits block this IO thread for 500 ms before returning.
                    Thread.sleep(500)
                    continuation.resume(cachedRequest.data)
                }
            }
        }

    /**
     * Resumes the continuation exactly once. It returns the stale data if there is any, and
     * otherwise an exception naming the code, URL and cause.
     */
    private fun tryCache(
        url: String,
        continuation: Continuation<String>,
        cachedRequest: CachedRequest?,
        code: Int?,
        e: Exception?
    ) {
        runBlocking {
            delay(500)
        }

        if (e is ConnectException || e is UnknownHostException) {
            // emit can wait on a collector still showing an earlier snackbar, hence the 5000
            // bound.
            runWithTimeout(5_000) {
                errorFlow.emit(UiString.Res(R.string.check_internet))
            }
        }
        // A stale entry is returned whatever its age.
        if (cachedRequest != null) {
            Log.d(
                "Mediator",
                "Returning cache after recovery: $code - $url - $e"
            )
            continuation.resume(cachedRequest.data)
        } else {
            val errorMessage = "Failed cache recovery: $code - $url - $e"
            Log.e(
                "Mediator",
                errorMessage,
                e
            )
            // load rethrows this to its caller.
            continuation.resumeWithException(Exception(errorMessage))
        }
    }
}

/*
 * Helpers for turning epoch seconds into day labels and clock times in the device's time zone,
 * running a block under a timeout, index-checked list reads, picking a UI language and reaching
 * Compose theme values. Every time value here is in whole seconds since the epoch; now() supplies
 * the current one, and timestampDate compares calendar dates built by localDateFromSeconds. Both
 * set helpers write into a State only when it is really a MutableState.
 */
@file:JvmName("UtilKt")

package io.taltarel.common.util

import android.content.Context
import android.util.Log
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import io.taltarel.mlb.R
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

val simpleFormatter = DateTimeFormatter.ofPattern("EEEE dd MMMM")
val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")

fun now() = (System.currentTimeMillis() / 1000)
fun runWithTimeout(time: Long, block: suspend () -> Unit) {
    val scope = CoroutineScope(Dispatchers.Main)
    // The timer runs as a child of this launch. If it fires first, it cancels the whole scope,
    // which also stops block; if block returns first, the timer is cancelled.
    scope.launch {
        // Cancels the whole scope if the block takes longer than the given time
        val job = launch {
            delay(time)
            scope.cancel()
        }
        block()
        job.cancel()
    }
}

fun timestampDate(time: Long) = run {
    // Counts calendar days in the system zone, not 24-hour spans, so a time at 23:59 tonight gives
    // 0 and "today" even when checked at 00:01.
    val days = ChronoUnit.DAYS.between(localDateFromSeconds(now()), localDateFromSeconds(time)).toInt()
    when {
        days == -1 -> UiString.Res(R.string.yesterday)
        days == 0 -> UiString.Res(R.string.today)
        days == 1 -> UiString.Res(R.string.tomorrow)
        else -> UiString.Raw(
            simpleFormatter
                .withLocale(Locale.getDefault())
                .withZone(ZoneId.systemDefault())
                .format(localDateFromSeconds(time))
        )
    }
}

fun timestampTime(time: Long) = LocalDateTime
    .from(Instant.ofEpochSecond(time).atZone(ZoneId.systemDefault()))
    .let { UiString.Raw(timeFormatter.format(it)) }

fun refreshInterval(seconds: Long = 0, minutes: Long = 0, hours: Long = 0, days: Long = 0): Long {
    // Worked example: minutes = 5 and hours = 1 give 300 + 3600 = 3900 seconds.
    return seconds + minutes * 60 + hours * 3600 + days * 86400
}

fun <T> safeGet(index: Int, list: List<T>): T? {
    if (index < 0 || index >= list.size) {
        return null
    }

    return list[index]
}

var time: Long = 0
/**
 * The first call stores a start time, and each later call logs the milliseconds since then; time
 * is never reset.
 */
fun printTime() {
    if (time == 0L) {
        time = System.currentTimeMillis()
    } else {
        Log.d("Util", "####### Elapsed time: ${System.currentTimeMillis() - time}")
    }
}

fun localDateFromSeconds(second: Long): LocalDate {
    return LocalDate.from(
        Instant.ofEpochSecond(second).atZone(ZoneId.systemDefault())
    )
}

@Composable
fun getStyles() = MaterialTheme.typography

val TextStyle.semiBold: TextStyle
    get() = copy(
        fontWeight = FontWeight.SemiBold
    )

@Composable
fun getColors() = MaterialTheme.colorScheme

fun getCurrentLanguage(ctx: Context): String {
    val locales = ctx.resources.configuration.locales
    val locale = if (locales.isEmpty) "en_US" else locales[0].toString()

    val l = locale.lowercase(Locale.ROOT)
    // Only a Spanish locale with a region, such as "es_MX", gives "es". A bare "es" and every
    // other language give "en".
    if (!l.contains("_")) return "en"
    val lang = l.split("_")[0]
    if (lang == "es") return "es"
    return "en"
}

/**
 * Utility to set mutable state values.
 */
internal fun set(state: State<*>, value: Any?) {
    // Throws rather than doing nothing, so writing to a read-only State fails loudly.
    if (state !is MutableState<*>) throw UnsupportedOperationException("Cannot assign value to non mutable state")
    @Suppress("UNCHECKED_CAST")
    (state as MutableState<Any?>).value = value
}

val colors: ColorScheme
    @Composable @JvmName("colorsValue") get() = MaterialTheme.colorScheme

val styles: Typography
    @Composable @JvmName("stylesValue") get() = MaterialTheme.typography

/**
 * Both set functions compile to the same JVM signature, so this one needs its own JVM name.
 */
@JvmName("setValue")
internal fun State<*>.set(value: Any?) = set(this, value)

/** The text, resolved against the composition's context. */
@Composable
fun UiString.get(): String = get(LocalContext.current)

package io.taltarel.app.domain

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import io.taltarel.common.util.getValue
import io.taltarel.common.util.readAndStoreValue
import io.taltarel.mlb.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

class AppPreferences(
    val context: Context,
    val dataStore: DataStore<Preferences>,
) {
    val currentLeaguesKey = "current_leagues_key"
    val firstLaunchKey = "first_launch_key"
    val darkModeKey = "darkModeKey"

    // Reads the stored dark mode once at startup, falling back to Auto if the store is slow.
    val getDarkModeSync = runBlocking {
        // Building this class blocks the calling thread for up to 500 ms while the value is read.
        withTimeoutOrNull(500) {
            // The stored int indexes DarkMode.entries, so an unset key gives 0, the first declared
            // entry.
            dataStore.getValue(darkModeKey, 0).map { DarkMode.entries[it] }.first()
        } ?:DarkMode.Auto
    }

    val darkMode: Flow<DarkMode> = dataStore.getValue(darkModeKey, 0).map { DarkMode.entries[it] }

    /** Stores the next mode after the stored one: Auto, On, Off, then Auto again. */
    suspend fun cycleDarkMode() {
        dataStore.readAndStoreValue(darkModeKey, 0) { (it + 1) % DarkMode.entries.size }
    }
}

/** The app's dark mode setting; text names it in the settings drawer. */
enum class DarkMode(val text: Int) {
    Auto(R.string.dark_mode_auto),
    On(R.string.dark_mode_on),
    Off(R.string.dark_mode_off),
}

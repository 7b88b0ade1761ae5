package io.taltarel.app.domain

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import io.taltarel.common.util.getValue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

class AppPreferences(
    val context: Context,
    val dataStore: DataStore<Preferences>,
) {
    private val currentLeaguesKey = "current_leagues_key"
    private val firstLaunchKey = "first_launch_key"
    private val darkModeKey = "darkModeKey"

    // Reads the stored dark mode once at startup, falling back to Auto if the store is slow.
    val getDarkModeSync = runBlocking {
        // Building this class blocks the calling thread for up to 500 ms while the value is read.
        withTimeoutOrNull(500) {
            // The stored int indexes DarkMode.entries, so an unset key gives 0, the first declared
            // entry.
            dataStore.getValue(darkModeKey, 0).map { DarkMode.entries[it] }.first()
        } ?:DarkMode.Auto
    }
}

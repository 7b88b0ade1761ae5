/*
 * Gives every Context a dataStore property backed by one preferences file named settings.
 */
@file:JvmName("SportsApplicationKt")

package io.taltarel.app

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The delegate keeps one DataStore per process. Its scope runs file IO on Dispatchers.IO, and
 * SupervisorJob keeps one failed child from cancelling the rest.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "settings",
    scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
)

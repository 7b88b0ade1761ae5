/*
 * Overwrites the string set stored under key with value; StringSetFlow reads the same
 * stringSetPreferencesKey back.
 */
package io.taltarel.common.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringSetPreferencesKey

internal class StoreStringSetAction(
    private val key: String,
    private val value: Set<String>,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(mutablePreferences: MutablePreferences) {
        mutablePreferences[stringSetPreferencesKey(key)] = value
    }
}

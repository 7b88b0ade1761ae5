@file:JvmName("DataStoreExtensionsKt")

package io.taltarel.common.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow

/**
 * The typed key for a value: its class picks the preference type, so the same name read with a
 * default of another type is another key.
 */
@Suppress("UNCHECKED_CAST")
fun <T> getKey(key: String, value: T): Preferences.Key<T> = when (value) {
    is Boolean -> booleanPreferencesKey(key)
    is Int -> intPreferencesKey(key)
    is Long -> longPreferencesKey(key)
    is Float -> floatPreferencesKey(key)
    is Double -> doublePreferencesKey(key)
    is String -> stringPreferencesKey(key)
    else -> throw IllegalArgumentException("No preference type for $key: $value")
} as Preferences.Key<T>

/** The stored value under key, or defaultValue while none is stored. */
fun <T> DataStore<Preferences>.getValue(key: String, defaultValue: T): Flow<T> =
    MappedStatusFlow(data, key, defaultValue)

suspend fun DataStore<Preferences>.storeValue(key: String, value: Any) {
    edit(StoreValueAction(key, value))
}

/** Stores transform of the stored value (defaultValue while none is stored). */
@Suppress("UNCHECKED_CAST")
suspend fun <T : Any> DataStore<Preferences>.readAndStoreValue(key: String, defaultValue: T, transform: (T) -> T) {
    edit(ReadAndStoreValueAction(key, defaultValue, transform as (Any) -> Any))
}

/** The stored set under key, empty while none is stored. */
fun DataStore<Preferences>.getStringSet(key: String): Flow<Set<String>> = StringSetFlow(data, key)

suspend fun DataStore<Preferences>.storeStringSet(key: String, value: Set<String>) {
    edit(StoreStringSetAction(key, value))
}

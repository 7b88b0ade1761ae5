/*
 * Overwrites one preference with value, under the key getKey builds from the name key and from
 * value itself.
 */
package io.taltarel.common.util

import androidx.datastore.preferences.core.MutablePreferences

internal class StoreValueAction(
    private val key: String,
    private val value: Any,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(mutablePreferences: MutablePreferences) {
        val key = getKey(this.key, value)
        mutablePreferences[key] = value
    }
}

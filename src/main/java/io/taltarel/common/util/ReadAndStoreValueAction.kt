/*
 * Edits one preference in place: it reads the entry under the getKey-built key, or
 * initialDefaultValue if that entry is absent, and stores scope's result under that same key.
 */
package io.taltarel.common.util

import androidx.datastore.preferences.core.MutablePreferences

internal class ReadAndStoreValueAction(
    private val key: String,
    private val initialDefaultValue: Any,
    private val scope: (Any) -> Any,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(mutablePreferences: MutablePreferences) {
        val key = getKey(this.key, initialDefaultValue)
        mutablePreferences[key] = scope(mutablePreferences[key] ?: initialDefaultValue)
    }
}

/*
 * Re-emits each Preferences snapshot from wrappedFlow as one value: the entry under the key getKey
 * builds from key and defaultValue, or defaultValue itself when that entry is absent.
 */
package io.taltarel.common.util

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedStatusFlow<T>(
    private val wrappedFlow: Flow<Preferences>,
    private val key: String,
    private val defaultValue: Any?,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        wrappedFlow.collect { preferences ->
            @Suppress("UNCHECKED_CAST")
            collector.emit((preferences[getKey(key, defaultValue)] ?: defaultValue) as T)
        }
    }
}

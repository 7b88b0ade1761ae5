/*
 * Maps each Preferences snapshot from wrappedFlow to the string set under key. A set is emitted
 * for every upstream snapshot, even when this key's entry did not change.
 */
package io.taltarel.common.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StringSetFlow(private val wrappedFlow: Flow<Preferences>, private val key: String) : Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        // A missing set reads as empty.
        wrappedFlow.collect { preferences ->
            collector.emit(preferences[stringSetPreferencesKey(key)] ?: emptySet())
        }
    }
}

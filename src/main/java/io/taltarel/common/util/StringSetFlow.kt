package io.taltarel.common.util

import androidx.compose.material3.MappedInteractionSource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.`StartedLazily$command$1$1`

/**
 * Cold flow. Each collect wraps the collector afresh and collects wrappedFlow again.
 */
internal class StringSetFlow<T> : Flow<T> {
    // Selects which mapping collector wraps the downstream collector
    private val classId: Int
    private val wrappedFlow: Flow<Any?>
    private val key: Any

    constructor(wrappedFlow: Flow<Any?>, key: String) {
        this.classId = 0
        this.wrappedFlow = wrappedFlow
        this.key = key
    }

    constructor(wrappedFlow: Flow<Any?>, tag: MappedInteractionSource) {
        this.classId = 1
        this.wrappedFlow = wrappedFlow
        this.key = tag
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        // key holds a String only when classId is 0 and a MappedInteractionSource otherwise, so
        // each cast matches the constructor that set it.
        val mappingCollector = when (classId) {
            0 -> `StartedLazily$command$1$1`(collector, key as String, 3)
            else -> `StartedLazily$command$1$1`(collector, key as MappedInteractionSource, 2)
        }

        wrappedFlow.collect(
            mappingCollector
        )
    }
}

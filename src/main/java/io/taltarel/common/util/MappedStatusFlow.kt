package io.taltarel.common.util

import kotlinx.coroutines.flow.`DistinctFlowImpl$collect$2`
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedStatusFlow<T>(
    private val wrappedFlow: Flow<Any?>,
    private val key: String,
    private val defaultValue: Any?,
) : Flow<T> {
    /**
     * Each collection re-collects wrappedFlow, wrapping the collector with key and defaultValue.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        wrappedFlow.collect(`DistinctFlowImpl$collect$2`(collector, key, defaultValue))
    }
}

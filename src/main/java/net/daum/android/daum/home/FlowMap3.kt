package net.daum.android.daum.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [HomeTabUiState] to a [Boolean] through [FlowMap3Collector].
 */
class FlowMap3(private val flow: Flow<Any?>) : Flow<Boolean> {
    /**
     * One new collector per collect call; equal consecutive states are emitted again, with no
     * deduplication here.
     */
    override suspend fun collect(transform: FlowCollector<Boolean>) {
        return flow.collect(FlowMap3Collector(transform))
    }
}

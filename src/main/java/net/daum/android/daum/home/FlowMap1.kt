package net.daum.android.daum.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream value to a [Boolean] through [FlowMap1Collector].
 */
class FlowMap1(private val flow: Flow<Any?>) : Flow<Boolean> {
    /**
     * Each collect wraps the downstream collector in a new FlowMap1Collector, so every downstream
     * collector gets its own upstream collection and nothing is shared.
     */
    override suspend fun collect(transform: FlowCollector<Boolean>) {
        return flow.collect(FlowMap1Collector(transform))
    }
}

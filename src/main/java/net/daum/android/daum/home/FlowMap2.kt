package net.daum.android.daum.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [HomeTabUiState] to a [Boolean] through [FlowMap2Collector].
 */
class FlowMap2(private val flow: Flow<Any?>) : Flow<Boolean> {
    /**
     * The upstream is typed Any?, so a wrong element type is caught only in the collector, when a
     * value arrives.
     */
    override suspend fun collect(transform: FlowCollector<Boolean>) {
        return flow.collect(FlowMap2Collector(transform))
    }
}

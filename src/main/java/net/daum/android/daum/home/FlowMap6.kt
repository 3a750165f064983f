package net.daum.android.daum.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each screen state to a [Boolean] through [FlowMap6Collector].
 */
class FlowMap6(private val flow: Flow<Any?>) : Flow<Boolean> {
    override suspend fun collect(transform: FlowCollector<Boolean>) {
        return flow.collect(FlowMap6Collector(transform))
    }
}

package net.daum.android.daum.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream list to an [Int] through [FlowMap5Collector].
 */
class FlowMap5(private val flow: Flow<Any?>) : Flow<Int> {
    override suspend fun collect(transform: FlowCollector<Int>) {
        return flow.collect(FlowMap5Collector(transform))
    }
}

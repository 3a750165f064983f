/*
 * Wraps an untyped upstream flow so each value becomes a Boolean judged against the given
 * fragment.
 */
package net.daum.android.daum.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [HomeTabUiState] to a [Boolean] through [FlowMap10Collector].
 */
class FlowMap10(
        private val flow: Flow<Any?>,
        private val fragment: HomeTabFragment
) : Flow<Boolean> {
    override suspend fun collect(transform: FlowCollector<Boolean>) {
        // Each collect call wraps the downstream in a new collector.
        return flow.collect(FlowMap10Collector(transform, fragment))
    }
}

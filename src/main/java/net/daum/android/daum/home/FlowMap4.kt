package net.daum.android.daum.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each filtered [HomeTabUiState] to a [Boolean] through [FlowMap4Collector].
 */
class FlowMap4(private val flow: FilteredFlow1) : Flow<Boolean> {
    /**
     * Only values that FilteredFlow1 lets through reach FlowMap4Collector.
     */
    override suspend fun collect(transform: FlowCollector<Boolean>) {
        return flow.collect(FlowMap4Collector(transform))
    }
}

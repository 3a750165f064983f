/*
 * Filters an Int flow lazily: nothing runs until collect, and each collect wraps the downstream
 * collector in OnViewCreatedFilter2Collector.
 */
package net.daum.android.daum.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun Flow<Int>.onViewCreatedFilter2(fragment: HomeTabFragment): Flow<Int> {
    return object : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            this@onViewCreatedFilter2.collect(OnViewCreatedFilter2Collector(collector, fragment))
        }
    }
}

/*
 * Lazily filters an Int flow through OnViewCreatedFilter4Collector; the wrapper holds no state, so
 * each collect starts an independent upstream collection.
 */
package net.daum.android.daum.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun Flow<Int>.onViewCreatedFilter4(fragment: HomeTabFragment): Flow<Int> {
    return object : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            this@onViewCreatedFilter4.collect(OnViewCreatedFilter4Collector(collector, fragment))
        }
    }
}

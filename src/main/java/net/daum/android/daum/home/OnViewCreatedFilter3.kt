/*
 * Filters an Int flow lazily by wrapping each downstream collector in
 * OnViewCreatedFilter3Collector, so every collect runs its own upstream collection.
 */
package net.daum.android.daum.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun Flow<Int>.onViewCreatedFilter3(fragment: HomeTabFragment): Flow<Int> {
    return object : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            this@onViewCreatedFilter3.collect(OnViewCreatedFilter3Collector(collector, fragment))
        }
    }
}

/*
 * Keeps only CloseShorts events from a nullable flow of Any, typed as Flow<Any>, by wrapping each
 * collector in OnViewCreatedFilterIsInstance1Collector.
 */
package net.daum.android.daum.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun Flow<Any?>.onViewCreatedFilterIsInstance1(): Flow<Any> {
    return object : Flow<Any> {
        override suspend fun collect(collector: FlowCollector<Any>) {
            this@onViewCreatedFilterIsInstance1.collect(OnViewCreatedFilterIsInstance1Collector(collector))
        }
    }
}

package net.daum.android.daum.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the first element of each list.
 */
class FlowMap5Collector(
        private val collector: FlowCollector<Int>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // first() throws NoSuchElementException on an empty list, and the cast does not check the
        // element types.
        collector.emit(
                (value as List<Int>).first()
        )
    }
}

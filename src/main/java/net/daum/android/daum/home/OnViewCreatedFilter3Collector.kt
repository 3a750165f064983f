/*
 * Passes each value through unchanged while tabViewModel reports isBadgeVisible, checked at every
 * emission; otherwise the value is dropped.
 */
package net.daum.android.daum.home

import kotlinx.coroutines.flow.FlowCollector

class OnViewCreatedFilter3Collector(
    private val collector: FlowCollector<Int>,
    private val fragment: HomeTabFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (fragment.tabViewModel.isBadgeVisible) collector.emit(value)
    }
}

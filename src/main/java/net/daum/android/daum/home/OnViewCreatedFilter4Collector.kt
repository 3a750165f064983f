/*
 * Drops each value emitted while isBadgeVisible is false and forwards it otherwise, so the gate
 * follows the view model's current flag.
 */
package net.daum.android.daum.home

import kotlinx.coroutines.flow.FlowCollector

class OnViewCreatedFilter4Collector(
    private val collector: FlowCollector<Int>,
    private val fragment: HomeTabFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (fragment.tabViewModel.isBadgeVisible) collector.emit(value)
    }
}

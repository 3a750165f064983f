/*
 * Forwards an Int downstream only when it equals the fragment's selected tab position, which is
 * read again on every emission.
 */
package net.daum.android.daum.home

import kotlinx.coroutines.flow.FlowCollector

class OnViewCreatedFilter2Collector(
    private val collector: FlowCollector<Int>,
    private val fragment: HomeTabFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value == fragment.tabViewModel.selectedTabPosition) collector.emit(value)
    }
}

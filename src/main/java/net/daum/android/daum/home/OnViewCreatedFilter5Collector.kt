/*
 * Casts each value to CloseShorts and forwards it only while tabViewModel reports isShortsClosed.
 */
package net.daum.android.daum.home

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.util.KakaoTVSdkUtils

class OnViewCreatedFilter5Collector(
    private val collector: FlowCollector<KakaoTVSdkUtils.Event.CloseShorts>,
    private val fragment: HomeTabFragment
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // The cast comes before the flag check, so a value of another type throws
        // ClassCastException even while isShortsClosed is false.
        val shorts = value as KakaoTVSdkUtils.Event.CloseShorts
        if (fragment.tabViewModel.isShortsClosed) collector.emit(shorts)
    }
}

/*
 * Forwards a value only when it is a CloseShorts; nulls and values of every other type are dropped
 * without error.
 */
package net.daum.android.daum.home

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.util.KakaoTVSdkUtils

class OnViewCreatedFilterIsInstance1Collector(
    private val collector: FlowCollector<Any>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is KakaoTVSdkUtils.Event.CloseShorts) collector.emit(value)
    }
}

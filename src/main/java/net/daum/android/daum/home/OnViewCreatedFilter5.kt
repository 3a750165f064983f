/*
 * Narrows a flow of Any to CloseShorts events by wrapping each downstream collector in
 * OnViewCreatedFilter5Collector.
 */
package net.daum.android.daum.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.util.KakaoTVSdkUtils

/**
 * Every upstream value must be a CloseShorts, because the collector casts each one without a type
 * check.
 */
fun Flow<Any>.onViewCreatedFilter5(fragment: HomeTabFragment): Flow<KakaoTVSdkUtils.Event.CloseShorts> {
    return object : Flow<KakaoTVSdkUtils.Event.CloseShorts> {
        override suspend fun collect(collector: FlowCollector<KakaoTVSdkUtils.Event.CloseShorts>) {
            this@onViewCreatedFilter5.collect(OnViewCreatedFilter5Collector(collector, fragment))
        }
    }
}

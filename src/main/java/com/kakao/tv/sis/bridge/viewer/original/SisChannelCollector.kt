package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.sis.domain.model.SisChannel
import com.kakao.tv.sis.domain.model.SisDataResult
import kotlinx.coroutines.flow.FlowCollector

/** Collector used by [SisChannelFlow.collect]; forwards the channel of each upstream result. */
class SisChannelCollector(
    private val collector: FlowCollector<SisChannel>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not a SisDataResult, including null, fails this cast with
        // ClassCastException.
        collector.emit((value as SisDataResult).channel)
    }
}

package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.sis.domain.model.SisChannel
import com.kakao.tv.sis.domain.model.SisDataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow of the channels of the results emitted by [flow]. */
class SisChannelFlow(
    private val flow: Flow<SisDataResult>,
) : Flow<SisChannel> {
    override suspend fun collect(collector: FlowCollector<SisChannel>) {
        // Each collect call starts its own collection of the upstream flow through a new wrapper.
        flow.collect(SisChannelCollector(collector))
    }
}

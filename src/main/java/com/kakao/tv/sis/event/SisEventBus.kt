/*
 * Works the same way as FloatingEventBus but carries SisEvent: no replay, five extra buffer slots,
 * and the oldest event is dropped when full.
 */
package com.kakao.tv.sis.event

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object SisEventBus {
    val mutableEvents = MutableSharedFlow<SisEvent>(
        replay = 0,
        extraBufferCapacity = 5,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val events: SharedFlow<SisEvent> = mutableEvents.asSharedFlow()
    /**
     * Because the overflow policy is DROP_OLDEST, tryEmit never fails, so its result needs no
     * check.
     */
    fun emit(event: SisEvent) { mutableEvents.tryEmit(event) }
}

package com.kakao.tv.shortform.event

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal object EventBus {
    private val sharedFlow = MutableSharedFlow<Any>(
        // 1. 초기 값 유지를 위한 버퍼
        replay = 0,
        // 2. 최대 버퍼 수
        extraBufferCapacity = 15,
        // 3. 버퍼 초과 시 버리는 전략
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val events: SharedFlow<Any> = sharedFlow.asSharedFlow()

    fun post(vararg e: Any?) {
        // Null arguments are skipped; the rest are emitted in argument order.
        e.forEach { e ->
            e?.let {
                // With DROP_OLDEST, tryEmit never fails or suspends. A subscriber 15 events behind
                // loses the oldest. With replay 0, events posted while nobody collects are lost.
                sharedFlow.tryEmit(e)
            }
        }
    }

    // 타입 T 인 이벤트만 전달하는 Flow
    inline fun <reified T> subscribe(): Flow<T> =
        events.filter { it is T }.map { it as T }

    // 타입 T 인 이벤트를 scope 안에서 수신
    inline fun <reified T> subscribe(scope: CoroutineScope, noinline action: suspend (T) -> Unit): Job =
        subscribe<T>().onEach(action).launchIn(scope)
}

package net.daum.android.daum.core.common.utils.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

// 두 flow 를 조합하여 새로운 flow 를 생성합니다.
// 어느 한쪽의 값이 바뀌면 다른 쪽의 현재 값과 함께 [transform] 한 결과로 갱신합니다.
fun <T1, T2, R> combineStateFlow(
    scope: CoroutineScope,
    flow1: StateFlow<T1>,
    flow2: StateFlow<T2>,
    transform: (T1, T2) -> R,
): StateFlow<R> =
    MutableStateFlow(transform(flow1.value, flow2.value)).also { result ->
        flow1.onEach { value -> result.update { transform(value, flow2.value) } }.launchIn(scope)
        // Each collector reads the other flow's current value, so result always reflects the
        // latest pair. Collection starts by re-emitting the current value, so transform may run
        // again on the same inputs. Updates continue until scope is cancelled.
        flow2.onEach { value -> result.update { transform(flow1.value, value) } }.launchIn(scope)
    }

// 세 flow 를 조합하여 새로운 flow 를 생성합니다.
// 어느 하나의 값이 바뀌면 나머지의 현재 값과 함께 [transform] 한 결과로 갱신합니다.
fun <T1, T2, T3, R> combineStateFlow(
    scope: CoroutineScope,
    flow1: StateFlow<T1>,
    flow2: StateFlow<T2>,
    flow3: StateFlow<T3>,
    transform: (T1, T2, T3) -> R,
): StateFlow<R> =
    MutableStateFlow(transform(flow1.value, flow2.value, flow3.value)).also { result ->
        flow1.onEach { value -> result.update { transform(value, flow2.value, flow3.value) } }.launchIn(scope)
        // The same applies with three flows: each update reads the other two flows' current
        // values.
        flow2.onEach { value -> result.update { transform(flow1.value, value, flow3.value) } }.launchIn(scope)
        flow3.onEach { value -> result.update { transform(flow1.value, flow2.value, value) } }.launchIn(scope)
    }

/*
 * Turns process-wide resume and pause callbacks into a cold flow of foreground and background
 * changes, plus helpers that run an action when one state arrives. Each collection registers its
 * own lifecycle observer, and that observer is removed when collection ends. Only real changes are
 * sent.
 */
package net.daum.android.daum.core.common.utils.task

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

fun stateFlow(): Flow<AppTaskState> = callbackFlow {
    
    val observer = object : DefaultLifecycleObserver {
        
        // Seeded at registration with the current state, so the flow never emits an initial value
        // and a callback that finds no change sends nothing.
        var state = AppTaskImpl.currentState()
        
        override fun onResume(owner: LifecycleOwner) {
            val newState = AppTaskImpl.currentState()
            if (state != newState) {
                state = newState
                trySend(state)
            }
        }
    
        override fun onPause(owner: LifecycleOwner) {
            val newState = AppTaskImpl.currentState()
            if (state != newState) {
                state = newState
                trySend(state)
            }
        }
    }
    
    val lifeCycle = ProcessLifecycleOwner.get().lifecycle
    
    // addObserver replays events up to the current state, but the seeded state keeps that catch-up
    // from emitting. The lifecycle registry requires this call on the main thread.
    lifeCycle.addObserver(observer)
    
    awaitClose { lifeCycle.removeObserver(observer) }
}

fun Flow<AppTaskState>.onBackground(action: suspend () -> Unit) = onEach { state ->
    if (state == AppTaskState.BACKGROUND) action()
}

fun Flow<AppTaskState>.onForeground(action: suspend () -> Unit) = onEach { state ->
    if (state == AppTaskState.FOREGROUND) action()
}

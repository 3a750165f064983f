/*
 * Starts coroutines that run only while a LifecycleOwner is at least in a given state. The flow
 * helpers all go through launchAndRepeatOnLifecycle, which launches in the lifecycle's coroutine
 * scope. There, repeatOnLifecycle runs the block each time the state is reached and cancels it
 * when the state is left.
 */
package net.daum.android.daum.core.ui.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

fun <T> Flow<T>.launchAndRepeatWhenStarted(lifecycleOwner: LifecycleOwner) {
    launchInByRepeatOnLifecycle(lifecycleOwner, Lifecycle.State.STARTED)
}

fun <T> Flow<T>.launchAndRepeatWhenResumed(lifecycleOwner: LifecycleOwner) =
    launchInByRepeatOnLifecycle(lifecycleOwner, Lifecycle.State.RESUMED)

/**
 * Calling collect() with no action only drives the flow, so any side effects must come from
 * upstream operators such as onEach.
 */
fun <T> Flow<T>.launchInByRepeatOnLifecycle(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State
): Job = launchAndRepeatOnLifecycle(lifecycleOwner, minActiveState) { collect() }

inline fun launchAndRepeatOnLifecycle(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    crossinline block: suspend CoroutineScope.() -> Unit
): Job {
    val lifecycle = lifecycleOwner.lifecycle
    return lifecycle.coroutineScope.launch {
        lifecycle.repeatOnLifecycle(minActiveState) { block() }
    }
}

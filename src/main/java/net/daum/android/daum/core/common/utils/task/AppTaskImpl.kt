/*
 * Reports whether the whole app process is in the foreground by reading the process-wide lifecycle
 * state.
 */
package net.daum.android.daum.core.common.utils.task

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

object AppTaskImpl : AppTask {

    @JvmStatic
    fun currentState(): AppTaskState {
        val lifeCycle = ProcessLifecycleOwner.get().lifecycle
        val state = lifeCycle.currentState
        // Only RESUMED counts as foreground, so a STARTED process (visible, but with no resumed
        // activity) is reported as BACKGROUND.
        return if (state == Lifecycle.State.RESUMED) AppTaskState.FOREGROUND else AppTaskState.BACKGROUND
    }
}

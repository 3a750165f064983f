/*
 * Tracks whether the whole app process is in the foreground, using ProcessLifecycleOwner resume
 * and stop events, and notifies registered listeners on each change. The single instance is
 * created lazily on first access and only starts observing at that point, so changes before that
 * are not seen. isForeground starts false, so the first resume counts as a change. Repeated events
 * of the same kind are dropped by the isForeground checks.
 */
package net.daum.android.daum

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import java.util.ArrayDeque
import net.daum.android.daum.util.debug.traffic.DebugScreenUtils

class TaskStateManager private constructor() : LifecycleObserver {

    private val listeners = ArrayDeque<OnTaskChangeListener>()

    var isForeground = false
        private set

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    private fun deliverBackground() {
        if (!isForeground) {
            return
        }

        isForeground = false

        // Listeners are called from a copy, so one can add or remove itself inside its callback
        // without disturbing the loop.
        val copy = listeners.clone()
        for (listener in copy) {
            listener.onTaskBackground()
        }
        // DebugScreenUtils follows the app's background itself.
    }

    private fun deliverForeground() {
        if (isForeground) {
            return
        }

        isForeground = true

        val copy = listeners.clone()
        for (listener in copy) {
            listener.onTaskForeground()
        }
        DebugScreenUtils.startDebugScreen(AppContextHolder.getContext())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onApplicationResume() {
        deliverForeground()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onApplicationStop() {
        deliverBackground()
    }

    fun addOnTaskChangeListener(listener : OnTaskChangeListener) {
        // The contains check keeps each listener registered once, so it is called once per change.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeOnTaskChangeListener(listener: OnTaskChangeListener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }

    interface OnTaskChangeListener {
        fun onTaskForeground()
        fun onTaskBackground()
    }

    companion object {
        private val INSTANCE: TaskStateManager by lazy { TaskStateManager() }

        val instance: TaskStateManager
            get() = INSTANCE
    }

}

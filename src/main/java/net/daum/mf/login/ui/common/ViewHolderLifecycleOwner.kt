/*
 * Gives a view holder its own lifecycle that follows a host lifecycle. The observer replays each
 * host event into lifecycleRegistry. destroy() expects attachedLifecycle to be the lifecycle that
 * observer was added to. A host ON_DESTROY, or a direct call, detaches from the host and ends this
 * owner's lifecycle.
 */
package net.daum.mf.login.ui.common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

internal class ViewHolderLifecycleOwner : LifecycleOwner {
    internal val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    val observer = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        }

        override fun onStart(owner: LifecycleOwner) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        }

        override fun onResume(owner: LifecycleOwner) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        }

        override fun onPause(owner: LifecycleOwner) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        }

        override fun onStop(owner: LifecycleOwner) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // ON_DESTROY is not forwarded directly. destroy() also removes this observer and
            // clears attachedLifecycle.
            destroy()
        }
    }

    var attachedLifecycle: Lifecycle? = null

    fun destroy() {
        val state = lifecycleRegistry.currentState
        // The early return makes repeated destroy() calls do nothing, such as the host's onDestroy
        // after a direct call.
        if (state == Lifecycle.State.DESTROYED) {
            return
        }

        attachedLifecycle?.removeObserver(observer)
        attachedLifecycle = null

        // The guard skips INITIALIZED, so an owner that never got ON_CREATE is detached but stays
        // INITIALIZED.
        if (lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        }
    }
}

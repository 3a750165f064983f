/*
 * Gives a view holder its own lifecycle backed by a LifecycleRegistry. detach removes the
 * ViewHolderLifecycleObserver from attachedLifecycle, if any, and moves the registry to DESTROYED.
 */
package net.daum.android.daum.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class ViewHolderLifecycleOwner : LifecycleOwner {
    private val registry = LifecycleRegistry(this)
    override val lifecycle: LifecycleRegistry = registry
    private val lifecycleObserver = ViewHolderLifecycleObserver(this)

    private var attachedLifecycle: Lifecycle? = null

    fun detach() {
        attachedLifecycle?.removeObserver(lifecycleObserver)
        attachedLifecycle = null
        // The check skips INITIALIZED, which LifecycleRegistry will not move straight to
        // DESTROYED. It also makes repeat calls no-ops, since DESTROYED ranks below CREATED.
        if (registry.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            registry.currentState = Lifecycle.State.DESTROYED
        }
    }
}

/*
 * Gives a view a lifecycle that callers drive by hand, each method moving the registry to one
 * state, with onStop dropping back to CREATED.
 */
package com.kakao.tv.player.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class ViewLifecycleOwner : LifecycleOwner {

    private val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    fun onCreated() {
        lifecycleRegistry.markState(Lifecycle.State.CREATED)
    }

    fun onStart() {
        lifecycleRegistry.markState(Lifecycle.State.STARTED)
    }

    fun onStop() {
        lifecycleRegistry.markState(Lifecycle.State.CREATED)
    }

    fun onDestroy() {
        lifecycleRegistry.markState(Lifecycle.State.DESTROYED)
    }
}

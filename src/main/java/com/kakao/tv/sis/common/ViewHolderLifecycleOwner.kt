/*
 * A lifecycle owner backed by its own registry, which starts in CREATED. The resumed flag decides
 * whether an attach goes to RESUMED instead of STARTED.
 */
package com.kakao.tv.sis.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class ViewHolderLifecycleOwner : LifecycleOwner {

    override val lifecycle: Lifecycle
        get() = registry

    val registry = LifecycleRegistry(this)
    var resumed = false

    init {
        registry.currentState = Lifecycle.State.CREATED
    }
}

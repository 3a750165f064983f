/*
 * A LifecycleOwner whose lifecycle property throws NullPointerException whenever it is read; its
 * private observer throws the same exception when it receives ON_DESTROY.
 */
package net.daum.android.daum.core.ui.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ScopeLifecycleOwner : LifecycleOwner {
    private val observer = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                throw NullPointerException()
            }
        }
    }

    override val lifecycle: Lifecycle
        get() = throw NullPointerException()
}

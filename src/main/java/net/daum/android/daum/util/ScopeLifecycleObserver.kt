/*
 * A lifecycle observer that ignores every event except ON_DESTROY, on which onStateChanged throws
 * NullPointerException.
 */
package net.daum.android.daum.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ScopeLifecycleObserver : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
       if(event == Lifecycle.Event.ON_DESTROY) throw NullPointerException()
    }
}

/*
 * Declares a LifecycleOwner in which reading lifecycle throws NullPointerException, and each
 * callback of its private DefaultLifecycleObserver throws the same exception when invoked.
 */
package net.daum.mf.login.ui.login

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class CloseableLifecycleOwner : LifecycleOwner {
    override val lifecycle: Lifecycle
        get() = throw NullPointerException()

    /**
     * This class holds the observer privately and never adds it to a lifecycle, so its callbacks
     * can run only if something registers it.
     */
    private val observer = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            throw NullPointerException()
        }

        override fun onStart(owner: LifecycleOwner) {
            throw NullPointerException()
        }

        override fun onResume(owner: LifecycleOwner) {
            throw NullPointerException()
        }

        override fun onPause(owner: LifecycleOwner) {
            throw NullPointerException()
        }

        override fun onStop(owner: LifecycleOwner) {
            throw NullPointerException()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            throw NullPointerException()
        }
    }
}

/*
 * Lifecycle observer with empty create and destroy callbacks; registering it on an owner does
 * nothing.
 */
package net.daum.android.daum.core.ui.utils.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LongClickLifecycleObserver: DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
    }
    override fun onDestroy(owner: LifecycleOwner) {
    }

}

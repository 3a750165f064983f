/*
 * A LifecycleOwner whose lifecycle property throws NullPointerException whenever it is read.
 */
package net.daum.android.daum.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class ScopeLifecycleOwner : LifecycleOwner {
    override val lifecycle: Lifecycle
        get() = throw NullPointerException()
}

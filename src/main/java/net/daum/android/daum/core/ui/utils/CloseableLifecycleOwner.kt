/*
 * A LifecycleOwner backed by its own LifecycleRegistry, which this class never advances beyond its
 * initial state.
 */
package net.daum.android.daum.core.ui.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class CloseableLifecycleOwner : LifecycleOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry
}

/*
 * A LifecycleOwner backed by a LifecycleRegistry; callers drive its state through the public
 * registry, and lifecycle returns that same object.
 */
package net.daum.android.daum.core.ui.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

internal class ViewHolderLifecycleOwner : LifecycleOwner {
    val registry: LifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry
    private val lifecycleRegistry: LifecycleRegistry = registry
}

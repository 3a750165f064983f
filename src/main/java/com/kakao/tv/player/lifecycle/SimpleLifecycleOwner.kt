package com.kakao.tv.player.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * 자체 {@link LifecycleRegistry} 를 가지는 {@link LifecycleOwner} 입니다.
 */
class SimpleLifecycleOwner : LifecycleOwner {
    /**
     * Built lazily on the first getLifecycle call; a new registry starts as INITIALIZED.
     */
    val lifecycleRegistry by lazy { LifecycleRegistry(this) }
    override val lifecycle: Lifecycle get() = lifecycleRegistry
}

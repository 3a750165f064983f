/*
 * Stand-in for the AdFit ad SDK's lifecycle subscription (an ad service: not rebuilt; README).
 */
package com.kakao.adfit.common.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.kakao.adfit.visibility.Disposable
import com.kakao.adfit.visibility.LifecycleCallback

/** Hands this lifecycle's events to [callback] until the returned handle is disposed. */
fun Lifecycle.bind(callback: LifecycleCallback<Lifecycle.Event>): Disposable {
    val observer = LifecycleEventObserver { _, event -> callback.onStateChanged(event) }
    addObserver(observer)
    return object : Disposable {
        private var disposed = false

        override fun isDisposed() = disposed

        override fun dispose() {
            if (disposed) return
            disposed = true
            removeObserver(observer)
        }
    }
}

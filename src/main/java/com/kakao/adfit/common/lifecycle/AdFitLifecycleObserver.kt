/*
 * Forwards a lifecycle's events to a LifecycleCallback until the lifecycle is destroyed or dispose
 * is called. Construction lets the callback subscribe first, then either reports ON_DESTROY at
 * once or registers with the lifecycle. A destroy, whether immediate or later, goes through
 * notifyDestroyed, which disposes and then calls onDispose.
 */
package com.kakao.adfit.common.lifecycle

import com.kakao.adfit.visibility.Disposable
import com.kakao.adfit.visibility.LifecycleCallback
import unnamed.LifecycleEvent
import unnamed.LifecycleEventObserver
import unnamed.LifecycleHolder
import unnamed.LifecycleHolder2
import unnamed.LifecycleRegistry
import unnamed.LifecycleState
import unnamed.OnLifecycleEvent
import java.lang.ref.WeakReference

internal class AdFitLifecycleObserver(
    lifecycle: LifecycleHolder,
    observer: LifecycleCallback
) : LifecycleEventObserver, Disposable {

    /**
     * Held weakly so this observer does not keep the lifecycle alive.
     */
    private val lifecycleRef = WeakReference(lifecycle)
    /**
     * Null marks the disposed state that isDisposed reads.
     */
    private var observer: LifecycleCallback? = observer

    val isDisposed: Boolean
        get() = observer == null

    init {
        observer.onSubscribe(this)
        // onSubscribe may already have called dispose, in which case nothing is registered.
        if (!isDisposed) {
            // 이미 파괴된 Lifecycle 이면 등록하지 않고 바로 종료를 알린다.
            if ((lifecycle as LifecycleRegistry).currentState === LifecycleState.DESTROYED) {
                observer.onEvent(LifecycleEvent.ON_DESTROY)
                notifyDestroyed()
            } else {
                lifecycle.addObserver(this)
            }
        }
    }

    private fun notifyDestroyed() {
        observer?.let {
            // Disposing first means onDispose already sees isDisposed as true.
            dispose()
            it.onDispose()
        }
    }

    override fun dispose() {
        if (observer != null) {
            observer = null

            lifecycleRef.get()?.removeObserver(this)
        }
    }

    @OnLifecycleEvent(LifecycleEvent.ON_ANY)
    fun onEvent(source: LifecycleHolder2, event: LifecycleEvent) {
        observer?.let {
            it.onEvent(event)

            if (event === LifecycleEvent.ON_DESTROY) {
                notifyDestroyed()
            }
        } ?: run {
            // An event arriving after dispose removes this observer from the source.
            source.lifecycle.removeObserver(this)
        }
    }
}

package com.kakao.tv.player.view.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

abstract class KTVViewModel {
    /**
     * Every mediator built by zip and zip3 is appended here; nothing in this class ever removes
     * one.
     */
    val mediators = mutableListOf<MediatorLiveData<*>>()

    open fun onCleared() {}

    /**
     * The LiveData of this view model whose observers clearObservers removes.
     */
    val liveDataList = mutableListOf<LiveData<*>>()

    open fun clearObservers(lifecycleOwner: LifecycleOwner) {
        for (liveData in liveDataList) {
            liveData.removeObservers(lifecycleOwner)
        }
    }

    open fun clear() {}

    // Emits the combined value whenever any source changes, once all three sources have a value.
    fun <T1, T2, T3, R> LiveData<T1>.zip3(
        t2: LiveData<T2>,
        t3: LiveData<T3>,
        transform: (T1, T2, T3) -> R
    ): MediatorLiveData<R> {
        val mediator: MediatorLiveData<R> = MediatorLiveData()

        mediator.addSource(this) {
            val a = t2.value
            val b = t3.value
            // Emits only once both other sources hold non-null values; the changed source's own
            // value is passed through without a null check.
            if (a != null && b != null) {
                mediator.value = transform(it, a, b)
            }
        }
        mediator.addSource(t2) {
            val a = this.value
            val b = t3.value
            if (a != null && b != null) {
                mediator.value = transform(a, it, b)
            }
        }

        mediator.addSource(t3) {
            val a = this.value
            val b = t2.value
            if (a != null && b != null) {
                mediator.value = transform(a, b, it)
            }
        }
        // Registered on every call, so calling zip3 twice yields two separate mediators.
        mediators.add(mediator)
        return mediator
    }

    // Emits the combined value whenever either source changes, once both sources have a value.
    fun <T1, T2, R> LiveData<T1>.zip(
        liveData: LiveData<T2>,
        transform: (T1, T2) -> R
    ): MediatorLiveData<R> {
        val mediator: MediatorLiveData<R> = MediatorLiveData()
        mediator.addSource(this) {
            val arg2 = liveData.value
            // A null or never-set second source suppresses emission until it gets a value.
            if (arg2 != null) {
                mediator.value = transform(it, arg2)
            }
        }
        mediator.addSource(liveData) {
            val arg1 = this.value
            if (arg1 != null) {
                mediator.value = transform(arg1, it)
            }
        }
        mediators.add(mediator)
        return mediator
    }

    // Emits whenever either source changes, passing null for a source that has no value yet.
    fun <T1, T2, R> LiveData<T1>.zipNullable(
        liveData: LiveData<T2>,
        transform: (T1?, T2?) -> R
    ): MediatorLiveData<R> {
        val mediator: MediatorLiveData<R> = MediatorLiveData()
        mediator.addSource(this, ZipNullableObserver1(liveData, mediator, transform))
        mediator.addSource(liveData, ZipNullableObserver2(this, mediator, transform))
        mediators.add(mediator)
        return mediator
    }
}

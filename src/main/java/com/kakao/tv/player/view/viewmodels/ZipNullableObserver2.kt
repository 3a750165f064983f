package com.kakao.tv.player.view.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Mirrors ZipNullableObserver1 for zipNullable's second source, pairing each emitted value with
 * the first source's current value, null if it has none.
 */
internal class ZipNullableObserver2<T1, T2, R>(
    private val liveData: LiveData<T1>,
    private val mediator: MediatorLiveData<R>,
    private val transform: (T1?, T2?) -> R
) : (T2?) -> Unit {

    override fun invoke(p1: T2?) {
        val arg1 = liveData.value
        mediator.value = transform(arg1, p1)
    }
}

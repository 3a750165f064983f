/*
 * Observes the first source of zipNullable: each emission sets the mediator to transform of the
 * new value and the second source's current, possibly null, value.
 */
package com.kakao.tv.player.view.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

internal class ZipNullableObserver1<T1, T2, R>(
    private val liveData: LiveData<T2>,
    private val mediator: MediatorLiveData<R>,
    private val transform: (T1?, T2?) -> R
) : (T1?) -> Unit {

    override fun invoke(p1: T1?) {
        val arg2 = liveData.value
        mediator.value = transform(p1, arg2)
    }
}

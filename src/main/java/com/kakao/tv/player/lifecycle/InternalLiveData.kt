/*
 * LiveData whose value the module can read and set through one property.
 */
package com.kakao.tv.player.lifecycle

import androidx.lifecycle.LiveData

internal class InternalLiveData<T> : LiveData<T>() {

    internal var value: T?
        get() = super.getValue()
        set(e) {
            setValue(e)
        }

}

package com.kakao.tv.player.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Assigns only when the value differs, so observers are not notified of a repeated value; null
 * compares like any other value.
 */
internal fun <T> MutableLiveData<T>.setValueIfChanged(newValue: T) {
    if (value != newValue) value = newValue
}

/**
 * The read-only view of this LiveData, for a view model to expose.
 */
fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> = this

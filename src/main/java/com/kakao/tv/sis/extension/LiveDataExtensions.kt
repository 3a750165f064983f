/*
 * Casts a LiveData to MutableLiveData; throws ClassCastException if it isn't mutable.
 */
package com.kakao.tv.sis.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

internal fun <T> LiveData<T>.asMutableLiveData(): MutableLiveData<T> = this as MutableLiveData<T>

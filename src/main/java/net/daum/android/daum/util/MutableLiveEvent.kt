/*
 * A writable LiveEvent: setValueSafely assigns the value directly on the main thread and uses
 * postValue from any other thread.
 */
package net.daum.android.daum.util

import android.os.Looper
import androidx.lifecycle.MutableLiveData

class MutableLiveEvent<T>: LiveEvent<T>(MutableLiveData<T>()) {
    fun setValueSafely(value: T) {
        if (Looper.getMainLooper().thread == Thread.currentThread()) liveData.value = value
        else liveData.postValue(value)
    }
}

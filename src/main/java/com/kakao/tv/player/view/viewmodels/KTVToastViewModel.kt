/*
 * Shows one toast message at a time through LiveData and clears it after a delay, using a Handler
 * on the main looper.
 */
package com.kakao.tv.player.view.viewmodels

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.kakao.tv.player.utils.default

class KTVToastViewModel: KTVViewModel() {
    private val _message = MutableLiveData<String?>().default(null)
    val message: LiveData<String?> get() = _message

    private val handler = Handler(Looper.getMainLooper())

    private val removeMessageRunnable = object : Runnable {
        override fun run() {
            _message.value = null
        }
    }

    fun showToastMessage(message: String, duration: Long) {
        _message.value = message
        // Cancelling before rescheduling restarts the timer. A message shown at 0 ms for 3000 ms
        // and replaced at 1000 ms for 3000 ms clears at 4000 ms.
        handler.removeCallbacks(removeMessageRunnable)
        handler.postDelayed(removeMessageRunnable, duration)
    }

    fun removeToastMessage() {
        // Returning early when nothing is shown avoids emitting a second null to observers.
        if(_message.value == null) return
        _message.value = null
        handler.removeCallbacks(removeMessageRunnable)
    }

    override fun clearObservers(lifecycleOwner: LifecycleOwner) {
        _message.removeObservers(lifecycleOwner)
    }

    override fun clear() {
        removeToastMessage()
    }
}

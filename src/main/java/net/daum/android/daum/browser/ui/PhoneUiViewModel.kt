/*
 * Keeps the phone browser UI's finish flags in a ViewModel; only the retain flag goes through
 * SavedStateHandle, so both finish flags start false again after the process is recreated.
 */
package net.daum.android.daum.browser.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class PhoneUiViewModel(val savedStateHandle: SavedStateHandle) : ViewModel() {
    var isForceFinish = false
    var isPendingFinish = false

    // Persisted in the saved state so it survives process recreation.
    var isRetainActivity = savedStateHandle[KEY_RETAIN_ACTIVITY] ?: false
        set(value) {
            savedStateHandle[KEY_RETAIN_ACTIVITY] = value
            field = value
        }

    /**
     * Resets both finish flags for a newly delivered intent; the retain flag is left unchanged.
     */
    fun onNewIntent() {
        isPendingFinish = false
        isForceFinish = false
    }

    companion object {
        private const val KEY_RETAIN_ACTIVITY = "key.retain.activity"
    }
}

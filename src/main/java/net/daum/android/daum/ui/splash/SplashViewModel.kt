/*
 * Tracks whether the splash should stay up. keepSplash sets the flag, and with a positive time
 * clears it after that delay in viewModelScope, so the timer is cancelled with the ViewModel.
 */
package net.daum.android.daum.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashViewModel : ViewModel() {
    var keepSplash = false
        private set

    fun clearSplash() {
        keepSplash = false
    }

    fun keepSplash(keepTime: Long = 0) {
        keepSplash = true
        // A time of zero or less keeps the flag set until clearSplash is called.
        if (keepTime > 0) {
            viewModelScope.launch {
                delay(keepTime)
                keepSplash = false
            }
        }
    }
}

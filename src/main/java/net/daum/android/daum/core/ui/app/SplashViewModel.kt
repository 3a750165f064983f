/*
 * Holds a splash-visibility flag that keepSplash sets and a coroutine in the view model's scope
 * clears after the given delay.
 */
package net.daum.android.daum.core.ui.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashViewModel : ViewModel() {
    var keepingSplash = false
        private set

    fun keepSplash(duration: Long) {
        keepingSplash = true
        // A duration of zero or less leaves the flag set, with no timer to clear it.
        if (0 < duration) {
            viewModelScope.launch {
                delay(duration)
                keepingSplash = false
            }
        }
    }
}

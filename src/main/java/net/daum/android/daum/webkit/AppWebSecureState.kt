/*
 * Fixed set of page security states: secure, insecure, or an error carrying the URL and an integer
 * code.
 */
package net.daum.android.daum.webkit

import androidx.compose.runtime.internal.StabilityInferred

sealed class AppWebSecureState {
    @StabilityInferred(parameters = 0)
    object Secure : AppWebSecureState()

    @StabilityInferred(parameters = 0)
    object InSecure : AppWebSecureState()

    @StabilityInferred(parameters = 0)
    data class Error(
        val url: String?,
        val error: Int
    ) : AppWebSecureState()
}

/*
 * Holds a web view's state code and load mode; it counts as ready only for state 1 or 2 with the
 * loaded mode.
 */
package net.daum.android.daum.webkit

class AppWebViewStatus {
    var state: Int = 0
    var mode: Int = MODE_UNKNOWN

    val isReady: Boolean
        get() = (state == 1 || state == 2) && mode == MODE_LOADED

    companion object {
        const val MODE_UNKNOWN = 0
        const val MODE_NOT_LOADED = 1
        const val MODE_LOADED = 2
    }
}

/*
 * Immutable snapshot of the browser address bar for rendering, with progress visibility worked out
 * once at construction.
 */
package net.daum.android.daum.browser

import net.daum.android.daum.webkit.AppWebSecureState

data class BrowserAddressBarUiState(val isVisible: Boolean, val isFixed: Boolean, val secureState: AppWebSecureState?, val url: String?, val title: String?, val isStopButtonVisible: Boolean, val tabCount: Int, val progress: Int) {
    /**
     * Shows progress only mid-load: 0 or 100 hides it, 50 shows it, and never while the bar is
     * hidden.
     */
    val isProgressVisible: Boolean = isVisible && progress in 1..99
}

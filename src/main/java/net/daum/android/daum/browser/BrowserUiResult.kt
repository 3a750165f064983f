/*
 * Results the browser screen reports outward; Exit is the only one.
 */
package net.daum.android.daum.browser

sealed class BrowserUiResult {

    object Exit : BrowserUiResult()
}

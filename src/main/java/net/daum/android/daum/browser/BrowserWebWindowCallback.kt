/*
 * Window-level events a tab reports upward: new windows, closing, renderer crashes.
 */
package net.daum.android.daum.browser

import android.os.Message
import android.webkit.WebView

interface BrowserWebWindowCallback {

    fun onCreateWindow(view: WebView?, message: Message?): Boolean
    fun onCloseWindow()
    fun onRenderProcessCrashed()
}

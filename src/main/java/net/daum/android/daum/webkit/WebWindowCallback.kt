/*
 * Contract for handling a WebView's requests to open and close windows.
 */
package net.daum.android.daum.webkit

import android.os.Message
import android.webkit.WebView

interface WebWindowCallback {
    fun onCreateWindow(
        view: WebView,
        msg: Message,
    ): Boolean

    fun onCloseWindow()
}

/*
 * Listener told whether a web page's full-screen custom view is visible.
 */
package net.daum.android.daum.webkit

interface AppWebChromeCustomViewCallback {
    fun onVisibilityChanged(visible: Boolean)
}

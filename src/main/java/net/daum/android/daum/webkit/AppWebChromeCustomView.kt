/*
 * Holds the state of a web page's full-screen custom view: the holder view, the platform callback
 * and the system bars saved before entering full screen. hideCustomView asks the page to leave
 * full screen. releaseCustomView restores the saved bars and detaches the holder.
 */
package net.daum.android.daum.webkit

import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebChromeClient
import net.daum.android.daum.core.ui.model.SystemBars
import net.daum.android.daum.core.ui.utils.applySystemBars
import net.daum.android.daum.util.ContextHelper

internal class AppWebChromeCustomView(
    private val contextHelper: ContextHelper,
    private val visibleChangedCallback: AppWebChromeCustomViewCallback,
) {

    var fullScreenHolder: FullScreenKeyHolder? = null
    var customViewCallback: WebChromeClient.CustomViewCallback? = null
    var systemBars: SystemBars? = null

    fun hideCustomView(): Boolean {
        // A null holder means no custom view is shown, so returning false lets the caller fall
        // back to default handling.
        if (null == fullScreenHolder) return false

        // A throwing callback only makes the result false; the callback is still cleared and the
        // hidden state still reported. The holder stays set until releaseCustomView runs.
        val result = runCatching {
            customViewCallback?.onCustomViewHidden()
        }.isSuccess
        customViewCallback = null
        visibleChangedCallback.onVisibilityChanged(false)
        return result
    }

    fun releaseCustomView() {
        systemBars?.let {
            (contextHelper.getContext() as? Activity)?.window?.applySystemBars(it)
        }
        systemBars = null

        // Removal is posted to the parent's message queue, so the holder leaves the hierarchy
        // later rather than during this call.
        fullScreenHolder?.apply {
            keepScreenOn = false
            clearFocus()
            (parent as? ViewGroup)?.let { group -> group.post { group.removeView(this) } }
        }
        fullScreenHolder = null
        customViewCallback = null
        visibleChangedCallback.onVisibilityChanged(false)
    }

    fun Window.applyCustomViewSystemBars(keepNavigationBar: Boolean) {
        // When no bars were saved, nothing is applied. Keeping the navigation bar reuses the saved
        // bars with only the status bar hidden and black; otherwise both bars are hidden and
        // black.
        val systemBars = systemBars ?: return
        if (keepNavigationBar) {
            val newStatusBar = SystemBars.StatusBar(isVisible = false, isLight = false, color = Color.BLACK)
            applySystemBars(systemBars.copy(statusBar = newStatusBar))
        } else {
            applySystemBars(
                SystemBars(
                    2,
                    SystemBars.StatusBar(isVisible = false, isLight = false, color = Color.BLACK),
                    SystemBars.NavigationBar(isVisible = false, isLight = false, color = Color.BLACK)
                )
            )
        }
    }
}

package net.daum.android.daum.browser.jsobject.action

import androidx.fragment.app.Fragment

import net.daum.android.daum.browser.BrowserNavigator
import net.daum.android.daum.webkit.AppWebView

/**
 * ## CloseWindow
 * Webview를 포함하고 있는 프래그먼트가 [BrowserNavigator]라면 윈도우를 닫는 다.
 *
 * ### Name
 * closeWindow
 *
 * ### Parameter
 * none
 *
 * ### Return
 * none
 */
class CloseWindow(fragment: Fragment, webView: AppWebView) : ActionRunnable(fragment, webView, null) {
  override fun run() {
    val fragment = this.fragment
    (fragment as? BrowserNavigator)?.closeWindow()
  }
}

/*
 * Web view client for a home tab that keeps the fragment and its view models in step with page
 * loads and decides where link navigations go. onPageStarted marks the page hidden, and
 * onPageFinished clears loading and refresh state. When the web status is Loaded, onPageFinished
 * also refreshes dynamic content and, for the current tab, sends the events gated by that hidden
 * flag. shouldOverrideUrlLoading asks the URI handler first and falls back to the current
 * category.
 */
package net.daum.android.daum.home

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import net.daum.android.daum.R
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.ui.utils.AccessibilityUtils
import net.daum.android.daum.util.JsEventUtils
import net.daum.android.daum.webkit.AppWebViewClient
import net.daum.android.daum.webkit.WebStatus
import net.daum.android.daum.webkit.WebUriHandler
import net.daum.android.daum.webkit.WebWindowCallback
import net.daum.android.daum.webkit.javascript.JavascriptObject
import net.daum.android.framework.net.NetworkManager

internal class HomeWebViewClient(
    clientId: String,
    windowCallback: WebWindowCallback,
    uriHandler: WebUriHandler,
    javaScriptObjects: List<JavascriptObject>,
    private val fragment: HomeTabFragment,
    mainViewModel: HomeTabViewModel,
) : AppWebViewClient(clientId, mainViewModel, windowCallback, uriHandler, javaScriptObjects, false) {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        LogUtils.logVerbose("onPageFinished : $url", null)

        fragment.mainViewModel.setPageLoading(false)
        fragment.mainViewModel.setCurrentPosition(fragment.tabViewModel.getCurrentPosition())

        fragment.binding.refreshLayout.let {
            // The spinner is stopped and completion announced for accessibility only if a
            // pull-to-refresh was running.
            if (it.isRefreshing) {
                it.isRefreshing = false
                AccessibilityUtils.sendAccessibilityAnnouncement(
                    fragment.requireContext(),
                    fragment.getString(R.string.refresh_complete_message),
                )
            }
        }

        val webStatus = fragment.tabViewModel.uiStateFlow.value.webStatus
        // The steps below run only for a Loaded status, while the loading and refresh reset above
        // runs regardless.
        if (webStatus !is WebStatus.Loaded) return

        // 새로고침 필요한 경우 동적 콘텐츠 갱신
        fragment.web?.let {
            with(it.jsFunctions) {
                if (needsRefresh) {
                    refreshDynamicContent(it.webView)
                }
            }
        }

        if (fragment.tabViewModel.isCurrentTab()) {
            // onPageStarted sets isPageHidden, so the ad draw event (argument 200) and the log go
            // out once per load, when it finishes on the current tab.
            if (fragment.isPageHidden) {
                fragment.sendDrawAdEvent(200)
                fragment.sendTiaraLog()
                fragment.isPageHidden = false
            }
            JsEventUtils.dispatchTabActivationChange(fragment.web?.webView, true)
            fragment.isVisibleState = true
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Marks the new page as not yet reported, so onPageFinished sends its ad and log events.
        fragment.isPageHidden = true
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        // With no network every navigation is swallowed by returning true, and currentUrl is left
        // untouched.
        if (NetworkManager.isNetworkUnavailable()) return true
        val url = request?.url?.toString()
        // Only main-frame navigations update currentUrl; subframe requests leave it as it was.
        if (request?.isForMainFrame == true) {
            currentUrl = request.url?.toString()
        }

        var shouldOverrideUrlLoading = false
        // ByPass lets the web view load and Handled stops it; NotHandled depends on the current
        // tab's category.
        when(uriHandler.handleUri(view, url)) {
            WebUriHandler.Result.ByPass -> shouldOverrideUrlLoading = false
            WebUriHandler.Result.Handled -> shouldOverrideUrlLoading = true
            WebUriHandler.Result.NotHandled -> {
                val category = HomeDataManager.getCategoryAt(fragment.tabViewModel.getCurrentPosition())
                // Either no category at the current position or one without attributeExtra hands
                // the URL to the fragment through performBrowserJob. With attributeExtra, this web
                // view loads the URL itself.
                if (category?.attributeExtra == null) {
                    shouldOverrideUrlLoading = true
                    fragment.performBrowserJob(
                        ShouldOverrideUrlLoadingLambda(fragment, url),
                        true
                    )
                } else {
                    shouldOverrideUrlLoading = false
                }
            }
        }

        // A navigation taken away from this web view isn't its page, so currentUrl is cleared.
        if (shouldOverrideUrlLoading) {
            currentUrl = null
        }

        return shouldOverrideUrlLoading
    }
}

/*
 * Wires one BrowserWebView into its container and keeps it in step with app-wide events.
 * Construction installs the two clients, a download handler and the JavaScript interface, adds the
 * view to the container, and then registers this object for location, network and preference
 * callbacks; onDestroy undoes these. The host forwards lifecycle and page events (onStart/onStop,
 * onPageStarted, onPageCommitVisible, onPageFinished, activity and permission results) here. In
 * response it updates webViewInfo, dispatches JavaScript events to the page, and writes
 * visited-history rows on an IO coroutine. A flag shared by onPageStarted and the load callbacks
 * makes the background turn white once per navigation.
 */
package net.daum.android.daum.browser

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.graphics.Color
import android.location.Location
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.URLUtil
import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.daum.android.daum.AppManager
import net.daum.android.daum.MatrixWrapper
import net.daum.android.daum.browser.jsobject.DaumAppsJavascriptInterface
import net.daum.android.daum.browser.jsobject.JsFunctions
import net.daum.android.daum.browser.ui.view.BrowserWebView
import net.daum.android.daum.data.isDataUri
import net.daum.android.daum.provider.BrowserContract
import net.daum.android.daum.util.AppWebViewSettingsUtils
import net.daum.android.daum.util.BrowserProviderUtils
import net.daum.android.daum.util.BrowserUtils
import net.daum.android.daum.util.InputManagerUtils
import net.daum.android.daum.util.JsEventUtils
import net.daum.android.daum.util.SharedPreferenceUtils
import net.daum.android.daum.util.WebViewUtils
import net.daum.android.daum.util.debug.traffic.DebugScreenUtils
import net.daum.android.daum.util.ext.isHomeUrl
import net.daum.android.daum.webkit.AppWebChromeClient
import net.daum.android.daum.webkit.AppWebViewClient
import net.daum.android.daum.webkit.SafeCookieManager
import net.daum.android.framework.net.NetworkManager

class BrowserWebViewMediator constructor(
    val container: ViewGroup,
    val webView: BrowserWebView,
    val webViewInfo: BrowserWebViewInfo,
    val webViewClient: AppWebViewClient,
    val webChromeClient: AppWebChromeClient,
    private val javascriptInterface: DaumAppsJavascriptInterface
) : AppManager.LocationListener,
    NetworkManager.NetworkListener,
    OnSharedPreferenceChangeListener {
    /**
     * Each onPageStarted sets this to true, and updateWebViewBackground clears it. So the white
     * background is applied at most once per load, by whichever of commit-visible or finished
     * arrives first.
     */
    private var changeBackgroundWhenLoaded = true

    init {
        // Seeds the network state from the current connection; later changes arrive through
        // onNetworkChanged.
        webView.setNetworkAvailable(NetworkManager.isNetworkConnected())
        webView.setWebViewClient(webViewClient)
        webView.setWebChromeClient(webChromeClient)
        webView.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            BrowserDownloader.onDownloadStart(
                webView.context,
                url,
                userAgent,
                contentDisposition,
                mimeType,
                contentLength
            ) {
                // Runs after the download is handled. If the view still exists and has no
                // back/forward entries, the window held nothing but this download, so it is closed
                // through the chrome client.
                if (!webView.isDestroyed && webView.copyBackForwardList().size <= 0) {
                    webChromeClient.onCloseWindow(webView)
                }
            }
        }

        // -1 is MATCH_PARENT for both width and height, so the view fills the container.
        container.addView(webView, -1, -1)

        javascriptInterface.add(webView, webViewInfo)

        // Each registration keeps a reference to this object until destroyCallbacks runs from
        // onDestroy.
        createCallbacks()
    }

    private fun createCallbacks() {
        AppManager.instance.addLocationListener(this)
        NetworkManager.instance.addNetworkListener(this)
        SharedPreferenceUtils.registerOnSharedPreferenceChangeListener(this)
    }

    private fun destroyCallbacks() {
        AppManager.instance.removeLocationListener(this)
        NetworkManager.instance.removeNetworkListener(this)
        SharedPreferenceUtils.unregisterOnSharedPreferenceChangeListener(this)
    }

    /**
     * Records a loaded page in the visited history. It returns early on a blank URL, a destroyed
     * view, an ignored site, or when history saving is turned off.
     */
    private fun updatePageInfo(requestedUrl: String?) {
        if (requestedUrl.isNullOrBlank()) {
            return
        } else if (webView.isDestroyed) {
            return
        } else if (WebViewUtils.ignoreSites(requestedUrl)) {
            return
        } else if (!SharedPreferenceUtils.isBrowserHistorySave()) {
            return
        }

        // The resolver and title are read here, on the calling thread, because the coroutine below
        // runs on an IO thread.
        val cr: ContentResolver = webView.context.contentResolver ?: return
        val requestedTitle = webView.title

        CoroutineScope(Dispatchers.IO).launch {
            BrowserProviderUtils.updateVisitedHistory(cr, requestedUrl, requestedTitle)
            // After the visit is recorded, a matching row is looked up. The row is rewritten only
            // when its URL equals the requested URL exactly, and use closes the cursor whether or
            // not a row is found.
            BrowserProviderUtils.getVisitedHistoryLike(cr, requestedUrl)?.use { c ->
                if (c.moveToFirst()) {
                    // column 3: url, 2: visits, 0: id
                    val url = c.getString(3)
                    if (!url.isNullOrBlank() && (url == requestedUrl)) {
                        val title = requestedTitle
                        val values = ContentValues()

                        values.put(
                            "title",
                            if (!title.isNullOrBlank()) title else requestedUrl
                        )

                        // Increments the stored count by one; for example, a row with 4 visits is
                        // written back with 5.
                        val visits =
                            c.getInt(2) + 1
                        values.put("visits", visits)
                        cr.update(
                            ContentUris.withAppendedId(
                                BrowserContract.History.CONTENT_URI,
                                c.getLong(0)
                            ), values, null, null
                        )
                    }
                }
            }
        }
    }

    private fun updateWebViewBackground() {
        if (changeBackgroundWhenLoaded) {
            webView.setBackgroundColor(Color.WHITE)
            changeBackgroundWhenLoaded = false
        }
    }

    /**
     * True when the view has shown nothing real: there are no history entries, or there is exactly
     * one entry whose URL is neither a network (http/https) URL nor a data URI. Two or more
     * entries always count as non-empty.
     */
    val isEmptyWebView: Boolean
        get() {
            val history = webView.copyBackForwardList()
            val count = history.size
            when (count) {
                0 -> return true
                1 -> return !URLUtil.isNetworkUrl(history.currentItem?.url) &&
                    !(history.currentItem?.url?.let { isDataUri(it) } ?: false)
                else -> return false
            }
        }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        webChromeClient.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Listeners are removed and the JavaScript interface cleared first. The keyboard is hidden
     * while the view still has a window token. Then the view and both clients are destroyed, and
     * the view is detached from the container.
     */
    fun onDestroy() {
        destroyCallbacks()

        javascriptInterface.clear()

        InputManagerUtils.hideSoftKeyboard(webView.windowToken)

        webView.destroyWebView()
        webViewClient.onDestroy()
        webChromeClient.onDestroy()

        container.removeView(webView)
    }

    /**
     * Sends the cached location to the page only when loading has finished and the current URL is
     * the home URL. If no location is cached, nothing is sent.
     */
    override fun onLocationUpdate() {
        if (!webView.status.isLoaded) {
            return
        } else if (!webView.url.isHomeUrl()) {
            return
        }

        val cachedLocation: Location? = AppManager.instance.cachedLocation
        if (cachedLocation != null) {
            JsEventUtils.dispatchEventDaumAppsGeoLocation(webView, cachedLocation)
        }
    }

    fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        webChromeClient.onMultiWindowModeChanged(isInMultiWindowMode)
    }

    // NetworkManager.NetworkListener
    override fun onNetworkChanged(networkChanged: Boolean) {
        // The listener's flag is passed straight on as the WebView's network-available state.
        webView.setNetworkAvailable(networkChanged)
    }

    // NetworkManager.NetworkListener
    override fun onNetworkTypeChanged(wifiChanged: Boolean) {
        // Refreshes the autoplay-gesture setting, then tells the page the new wifi state and
        // autoplay setting.
        AppWebViewSettingsUtils.updateMediaPlaybackRequiresUserGesture(webView)
        JsEventUtils.dispatchEventUpdateBrowserInfo(
            webView,
            wifiChanged,
            AppWebViewSettingsUtils.isAutoPlayEnabled()
        )
    }

    fun onPageCommitVisible() {
        updateWebViewBackground()
    }

    fun onPageFinished(view: WebView?, url: String?) {
        // Ignores callbacks from any WebView other than the one this mediator owns.
        if (webView != view) return

        webViewInfo.url = url
        // Marks the snapshot data stale after each finished load in this view.
        webViewInfo.snapshotDataChanged = true
        // Only loads that went from start to finish pass this check. Pages with non-empty content
        // get the ready event and meta request (skipped while a custom view is showing), along
        // with browser info, location and a history update. Cookies are flushed and the background
        // is updated whatever the content.
        if (webView.status.isLoadedFromStarted) {
            if (!WebViewUtils.isEmptyContent(webView)) {
                if (!webChromeClient.isCustomViewShowing()) {
                    JsEventUtils.dispatchEventDaumAppsReady(webView)
                    JsFunctions.onReceivedMeta(webView)
                }

                JsEventUtils.dispatchEventUpdateBrowserInfo(
                    webView,
                    NetworkManager.isNetworkWifi(),
                    AppWebViewSettingsUtils.isAutoPlayEnabled()
                )
                onLocationUpdate()
                updatePageInfo(url)
            }

            SafeCookieManager.flush()
            updateWebViewBackground()
        }
    }

    fun onPageStarted(view: WebView?, url: String?) {
        if (webView != view) return

        webView.requestFocus()

        webViewInfo.browserMetaData = null
        webViewInfo.url = url
        // The cast holds because view is the same object as webView, which is a BrowserWebView.
        webViewInfo.title = (view as BrowserWebView).title
        webViewInfo.resetLastScrollPosition()
        webViewInfo.clearTouchIconList()

        // Re-arms the one-time white background for the new page. Keep-screen-on is cleared only
        // when the context is an Activity.
        changeBackgroundWhenLoaded = true
        (view.context as? Activity)?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        BrowserUtils.stopAlarm()

        MatrixWrapper.setTagIfNotEmpty("referrer", url)

        DebugScreenUtils.resetCurrentTraffic(view.context)
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        webChromeClient.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    // SharedPreferences.OnSharedPreferenceChangeListener
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // A change to the autoplay preference reuses the network-type path, so the page receives
        // the new autoplay value along with the current wifi state. Other keys are ignored.
        if (key == "setting.browser.media.auto.play") {
            this.onNetworkTypeChanged(NetworkManager.isNetworkWifi())
        }
    }

    /**
     * The view and both clients resume before the page-show event is fired. onStop reverses this,
     * firing page-hide first and then pausing in the same order.
     */
    fun onStart() {
        webView.onResume()
        webViewClient.onResume()
        webChromeClient.onResume()

        webView.dispatchPageShowEvent()
    }

    fun onStop() {
        webView.dispatchPageHideEvent()

        webView.onPause()
        webViewClient.onPause()
        webChromeClient.onPause()
    }
}

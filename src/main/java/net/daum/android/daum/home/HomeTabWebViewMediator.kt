/*
 * Places the home tab's web view in a container and wires up its clients, JavaScript objects and
 * network state. Construction attaches everything and starts listening to network changes and to
 * the media auto-play preference, and destroy undoes these steps. Both a preference change and a
 * Wi-Fi change re-apply media settings and notify the page.
 */
package net.daum.android.daum.home

import android.widget.FrameLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import net.daum.android.daum.browser.jsobject.JsFunctions
import net.daum.android.daum.core.model.setting.values.MediaAutoPlay
import net.daum.android.daum.util.AppWebViewSettingsUtils
import net.daum.android.daum.util.JsEventUtils
import net.daum.android.daum.util.SharedPreferenceUtils
import net.daum.android.daum.webkit.AppWebChromeClient
import net.daum.android.daum.webkit.AppWebViewClient
import net.daum.android.daum.webkit.AppWebViewInfo
import net.daum.android.daum.webkit.javascript.JavascriptObject
import net.daum.android.framework.net.NetworkManager

internal class HomeTabWebViewMediator(
    private val container: FrameLayout,
    private val webView: HomeWebView,
    webViewInfo: AppWebViewInfo,
    private val webViewClient: AppWebViewClient,
    private val webChromeClient: AppWebChromeClient,
    private val javascriptObjects: List<JavascriptObject>,
    private val jsFunctions: JsFunctions,
) : NetworkManager.NetworkListener {

    /**
     * This runs before createCallbacksJob is initialized, because Kotlin runs init blocks and
     * property initializers in declaration order.
     */
    init {
        webView.settings.setSupportMultipleWindows(false)
        webView.setNetworkAvailable(NetworkManager.isNetworkAvailable())
        webView.setWebViewClient(webViewClient)
        webView.setWebChromeClient(webChromeClient)
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the web view fills the container in both
        // dimensions.
        container.addView(webView, -1, -1)

        javascriptObjects.forEach { javascriptObject ->
            javascriptObject.attach(webView)
        }

        // This is paired with removeListener in destroy. Until then, network changes arrive
        // through the two overrides below.
        NetworkManager.getInstance().addListener(this)
    }

    // Re-applies media settings whenever the auto-play preference changes
    private val createCallbacksJob: Job? =
        MainScope().launch {
            SharedPreferenceUtils.observe(MediaAutoPlay::class)
                .collect {
                    AppWebViewSettingsUtils.applyMediaAutoPlaySettings(webView)
                    // Wi-Fi state is read here because a preference change carries no connection
                    // information.
                    JsEventUtils.dispatchMediaAutoPlayChanged(
                        webView,
                        NetworkManager.isWifiConnected(),
                        AppWebViewSettingsUtils.isMediaAutoPlayEnabled(),
                    )
                }
        }

    /**
     * The listener, the collection job and the JavaScript objects are stopped before the web view
     * and clients are released, so their callbacks no longer reach it. The view is removed from
     * the container last.
     */
    fun destroy() {
        NetworkManager.getInstance().removeListener(this)
        createCallbacksJob?.cancel()
        javascriptObjects.forEach { javascriptObject ->
            javascriptObject.detach()
        }
        webView.release()
        webViewClient.release()
        webChromeClient.release()
        container.removeView(webView)
    }

    override fun onNetworkAvailableChanged(isAvailable: Boolean) {
        webView.setNetworkAvailable(isAvailable)
    }

    override fun onWifiConnectionChanged(isAvailable: Boolean) {
        AppWebViewSettingsUtils.applyMediaAutoPlaySettings(webView)
        JsEventUtils.dispatchMediaAutoPlayChanged(
            webView,
            isAvailable,
            AppWebViewSettingsUtils.isMediaAutoPlayEnabled(),
        )
    }
}

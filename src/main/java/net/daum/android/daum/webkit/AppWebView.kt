/*
 * A WebView subclass that applies all of its settings once, in its initializer: scrollbars, a
 * dark-mode choice, JavaScript and popup rules, zoom, storage, fonts, cookies, the user agent and
 * media autoplay. The stored user settings are read only then, so later changes reach only views
 * created afterwards. After that, it tracks its own lifecycle through the overridden onResume,
 * onPause and destroy. It reports the load status held by its client when that client is an
 * AppWebViewClient, and it passes scroll changes to an optional callback. Every instance tears
 * down through one lazily created main scope.
 */
package net.daum.android.daum.webkit

import android.content.Context
import android.util.AttributeSet
import android.view.ContextMenu
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.MainScope
import net.daum.android.daum.R
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.ui.utils.webview.dispose
import net.daum.android.daum.core.model.setting.values.BrowserTextEncoding
import net.daum.android.daum.core.model.setting.values.UseBrowserBlockPopup
import net.daum.android.daum.util.AppWebViewSettingsUtils
import net.daum.android.daum.util.DarkModeUtils
import net.daum.android.daum.util.SharedPreferenceUtils

/**
 * 전용 {@link android.webkit.WebView}.
 * <p>
 * WebView 라이프사이클 관리 및 설정값을 가지고 있다.
 */
open class AppWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    init {
        // With a fade duration of 1 millisecond, the scrollbar disappears almost at once instead
        // of fading out slowly.
        scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        isScrollbarFadingEnabled = true // 스크롤바 자동으로 사라지게 변경
        scrollBarFadeDuration = 1

        // White is the default background. Only the dark branch below replaces it with gray_12.
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white))
        // 다크 모드일 때만 강제 다크 적용
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            // There are three cases. In light mode, force dark is off. In dark mode, when strategy
            // support exists, force dark is on with web-theme darkening only. In dark mode without
            // strategy support, it stays off. So the page is darkened only when both features are
            // supported and the system is in dark mode.
            if (!DarkModeUtils.isDarkMode(getContext())) {
                WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_OFF)
            } else if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_ON)
                WebSettingsCompat.setForceDarkStrategy(
                    settings,
                    WebSettingsCompat.DARK_STRATEGY_WEB_THEME_DARKENING_ONLY
                )
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_12))
            } else {
                WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_OFF)
            }
        }

        val webSettings = settings
        webSettings.javaScriptEnabled = true
        // The popup-block setting is inverted here: when blocking is on, scripts cannot open
        // windows without a user gesture.
        webSettings.javaScriptCanOpenWindowsAutomatically =
            !SharedPreferenceUtils.getSettings(UseBrowserBlockPopup::class).value
        // Because multiple windows are enabled, window.open and target=_blank requests go to the
        // chrome client's onCreateWindow instead of loading in this view.
        webSettings.setSupportMultipleWindows(true)
        webSettings.allowContentAccess = false
        webSettings.allowFileAccess = true
        webSettings.saveFormData = true
        webSettings.savePassword = true
        webSettings.builtInZoomControls = true
        // 멀티터치를 지원하지 않는 기기에서만 줌 컨트롤 표시
        runCatching {
            val packageManager = getContext().packageManager
            webSettings.displayZoomControls =
                !(packageManager.hasSystemFeature("android.hardware.touchscreen.multitouch")
                        || packageManager.hasSystemFeature("android.hardware.faketouch.multitouch.distinct"))
        }
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.setGeolocationEnabled(true)
        // The geolocation database lives in an app-private directory named "geolocation", which is
        // created if it does not exist.
        webSettings.setGeolocationDatabasePath(getContext().getDir("geolocation", Context.MODE_PRIVATE).path)
        webSettings.defaultFixedFontSize = 13
        webSettings.defaultFontSize = 16
        // The default text encoding comes from the user's stored browser setting.
        webSettings.defaultTextEncodingName = SharedPreferenceUtils.getSettings(BrowserTextEncoding::class).value
        webSettings.minimumFontSize = 8
        webSettings.minimumLogicalFontSize = 8
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.loadsImagesAutomatically = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // A failure while enabling third-party cookies is only logged, and initialization goes on
        // with the remaining settings.
        runCatching {
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
        }.onFailure {
            LogUtils.logErrorStatic("AppWebView", null, it)
        }
        webSettings.setNeedInitialFocus(false)
        // The custom user agent is built from the platform default, so it must be read before it
        // is overwritten.
        webSettings.userAgentString = AppWebViewSettingsUtils.buildUserAgent(webSettings.userAgentString)
        // When autoplay is enabled, media can start without a user gesture. Otherwise, a gesture
        // is required.
        settings.mediaPlaybackRequiresUserGesture = !AppWebViewSettingsUtils.isMediaAutoPlayEnabled()

        // Google 모바일 광고 SDK 에 WebView 등록
        MobileAds.registerWebView(this)
    }

    /**
     * This is false until onResume runs, and after that it follows the latest onResume or onPause
     * call.
     */
    var isResumed = false
        private set

    private var enabled = false

    /**
     * It is set before super.destroy(), so callers see true even while teardown is still in
     * progress.
     */
    var isDestroyed = false
        private set

    override fun destroy() {
        isDestroyed = true
        super.destroy()
    }

    /** Detaches the view and destroys it once the blank page has loaded (at most a second later). */
    fun destroyWebView() {
        // All AppWebView instances share the same companion main scope for this disposal.
        dispose(mainScope.value)
    }

    /**
     * A null map selects the one-argument loadUrl. An empty map still goes through the headers
     * overload.
     */
    fun loadUrlWithHeaders(url: String, headers: Map<String, String>?) {
        when (headers) {
            null -> {
                loadUrl(url)
            }

            else -> {
                loadUrl(url, headers)
            }
        }
    }

    /**
     * A new info object is made on each call but is keyed by this view's hashCode, so infos from
     * the same view compare equal.
     */
    override fun getContextMenuInfo(): ContextMenu.ContextMenuInfo {
        return AppWebViewContextMenuInfo(hashCode())
    }

    /**
     * This is null whenever the current client is not an AppWebViewClient, including when no
     * custom client was set.
     */
    val status: WebStatus?
        get() {
            return when (webViewClient) {
                is AppWebViewClient -> {
                    (webViewClient as AppWebViewClient).currentStatus
                }
                else -> {
                    null
                }
            }
        }

    /**
     * This is the largest vertical scroll offset. For example, content of 3000 px in an 800 px
     * viewport gives 2200.
     */
    val verticalScrollRange: Int
        get() = computeVerticalScrollRange() - computeVerticalScrollExtent()

    override fun onPause() {
        super.onPause()

        isResumed = false
    }

    override fun onResume() {
        super.onResume()

        isResumed = true
    }

    /**
     * The callback receives the new and old positions in the same order as onScrollChanged.
     */
    var onScrollChangedCallback: ((Int, Int, Int, Int) -> Unit)? = null

    override fun onScrollChanged(left: Int, top: Int, oldLeft: Int, oldTop: Int) {
        super.onScrollChanged(left, top, oldLeft, oldTop)
        // It is invoked after super, so the view's scroll state has already been updated.
        onScrollChangedCallback?.invoke(left, top, oldLeft, oldTop)
    }

    /**
     * Equality and hashCode depend only on the stored hash, which lets the menu info of one view
     * be matched across calls.
     */
    class AppWebViewContextMenuInfo(private val hash: Int) : ContextMenu.ContextMenuInfo {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AppWebViewContextMenuInfo) return false

            return hash == other.hash
        }

        override fun hashCode(): Int {
            return hash.hashCode()
        }

        override fun toString(): String {
            return "AppWebViewContextMenuInfo(hash=$hash)"
        }
    }

    companion object {
        /**
         * This is created only on the first destroyWebView call and is shared by all instances for
         * the life of the process.
         */
        private val mainScope = lazy { MainScope() }
    }
}

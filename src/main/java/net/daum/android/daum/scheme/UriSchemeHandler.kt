/*
 * Picks which handler object should process a URI and hands the URI over to it.
 * shouldOverrideUrlLoading turns a WebView navigation into a Uri and tries the overlay, no-UI and
 * app lookups in that order. parseUri tries the app lookup and then falls back to a browser or
 * not-supported handler, so it never returns null. parseUriApp branches on the scheme, and for the
 * app-link schemes parseUriDaumApps branches on the authority and, for open, on the category
 * parameter. Each non-null lookup result is a new handler whose processUriScheme does the work,
 * and each instance starts with its own SchemeParams.
 */
package net.daum.android.daum.scheme

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import java.net.URISyntaxException
import net.daum.android.daum.scheme.SchemeConstants.AUTHORITY_CREATE_SHORTCUT
import net.daum.android.daum.scheme.SchemeConstants.AUTHORITY_CREATE_URL_SHORTCUT
import net.daum.android.daum.scheme.SchemeConstants.PARAMETER_KEY_CATEGORY
import net.daum.android.daum.scheme.SchemeConstants.SCHEME_DAUMAPPCENTER
import net.daum.android.daum.scheme.SchemeConstants.SCHEME_DAUMAPPS
import net.daum.android.daum.scheme.SchemeConstants.SCHEME_DAUMAPPSPUSH
import net.daum.android.daum.scheme.SchemeConstants.SCHEME_DAUMAPPS_FACKBOOK
import net.daum.android.daum.scheme.SchemeConstants.SCHEME_DAUMAPPS_KAKAOLINK_DEBUG
import net.daum.android.daum.scheme.SchemeConstants.SCHEME_DAUMAPPS_KAKAOLINK_DEV
import net.daum.android.daum.scheme.SchemeConstants.SCHEME_DAUMAPPS_KAKAOLINK_INHOUSE
import net.daum.android.daum.scheme.SchemeConstants.SCHEME_DAUMAPPS_KAKAOLINK_PRODUCTION
import net.daum.android.daum.scheme.SchemeConstants.SCHEME_DAUMAPPS_KAKAOLINK_SANDBOX
import net.daum.android.daum.scheme.SchemeConstants.SCHEME_HTTP
import net.daum.android.daum.scheme.SchemeConstants.SCHEME_HTTPS
import net.daum.android.daum.util.LogUtils

/**
 * Manifest 의 uri scheme 동작에 대해 처리됩니다.
 */
abstract class UriSchemeHandler {
    /**
     * Returns whether the uri was handled. shouldOverrideUrlLoading passes this value back, so
     * false lets the WebView load the url itself.
     */
    abstract fun processUriScheme(activity: Activity, uri: Uri): Boolean

    var schemeParams: SchemeParams = SchemeParams()

    /**
     * A mutable holder per handler instance, where daType starts at -1 and daParams at null.
     */
    class SchemeParams {
        var daType: Int = -1

        var daParams: String? = null
    }

    companion object {
        /**
         * activity 가 없을 때 동작할 수 있는
         * UriSchemeHandler 인지 체크합니다.
         */
        fun parseUriNoUi(uri: Uri): UriSchemeHandler? {
            // Only daumapps URIs with the authority createUrlShortcut or createShortcut get a
            // handler here. Every other uri, including one without an authority, yields null.
            if (SCHEME_DAUMAPPS == uri.scheme) {
                uri.authority?.let { authority ->
                    when (authority) {
                        AUTHORITY_CREATE_URL_SHORTCUT -> return UriSchemeHandlerCreateUrlShortcut()
                        AUTHORITY_CREATE_SHORTCUT -> return UriSchemeHandlerCreateShortcut()
                    }
                }
            }
            return null
        }

        fun shouldOverrideUrlLoading(
            activity: FragmentActivity,
            webView: WebView?,
            url: String
        ): Boolean {
            var urlScheme = url
            if (urlScheme.startsWith("intent://")) {
                try {
                    val intent = Intent.parseUri(urlScheme, Intent.URI_INTENT_SCHEME)
                    if (intent != null) {
                        urlScheme = intent.dataString ?: return false
                    }
                } catch (ex: URISyntaxException) {
                    LogUtils.e("failed to parse intent scheme", ex)
                }
            }
            if (urlScheme.isEmpty()) {
                return false
            }

            val uri = Uri.parse(urlScheme)
            // A url without a scheme, such as "example", is left to the WebView.
            if (uri.scheme.isNullOrEmpty()) {
                return false
            }
            val handler = parseUriOverlay(uri)
                ?: parseUriNoUi(uri)
                ?: parseUriApp(uri)

            // A matched handler can still return false, and in that case the WebView loads the
            // url.
            return handler != null && handler.processUriScheme(activity, uri)
        }

        fun parseUri(uri: Uri): UriSchemeHandler {
            var handler = parseUriApp(uri)

            // 위와 대응되는 값이 없으면 브라우저 handler 로 처리
            if (handler == null) {
                handler = parseUriBrowser(uri)
            }

            return handler
        }

        // 해당 Uri 는 Overlay 로 떠야 할 경우
        @JvmStatic
        fun parseUriOverlay(uri: Uri): UriSchemeHandler? {
            return null
        }

        /**
         * 앱에서 처리되어야 할 Uri 들
         */
        fun parseUriApp(uri: Uri): UriSchemeHandler? {
            // A uri with no scheme gets no handler. Matching is exact, so a scheme written in
            // different letter case is not recognised.
            val scheme = uri.scheme ?: return null
            return when (scheme) {
                // 카카오링크 SNS 용 scheme ( 딥링크 )
                SCHEME_DAUMAPPS_KAKAOLINK_PRODUCTION, SCHEME_DAUMAPPS_KAKAOLINK_SANDBOX, SCHEME_DAUMAPPS_KAKAOLINK_DEV, SCHEME_DAUMAPPS_KAKAOLINK_INHOUSE, SCHEME_DAUMAPPS_KAKAOLINK_DEBUG, SCHEME_DAUMAPPS_FACKBOOK, SCHEME_DAUMAPPS -> {
                    parseUriDaumApps(uri)
                }
                SCHEME_DAUMAPPSPUSH -> {
                    UriSchemeHandlerPush()
                }
                SCHEME_DAUMAPPCENTER -> {
                    // 앱센터 URL Scheme 연결
                    UriSchemeHandlerAppCenter()
                }
                else -> null
            }
        }

        // 앱에서 처리되는 daumapps 관련 Uri
        private fun parseUriDaumApps(uri: Uri): UriSchemeHandler? {
            val authority = uri.authority
            // An app-link uri whose authority is null or empty gets UriSchemeHandlerApp, the same
            // result as open with an unknown category.
            if (authority.isNullOrEmpty()) {
                return UriSchemeHandlerApp()
            }

            return when (authority) {
                SchemeConstants.AUTHORITY_OPEN -> {
                    when (uri.getQueryParameter(PARAMETER_KEY_CATEGORY)) {
                        SchemeConstants.PARAMETER_VALUE_HOME -> {
                            UriSchemeHandlerHome()
                        }
                        SchemeConstants.PARAMETER_VALUE_SETTINGS -> {
                            UriSchemeHandlerSettings()
                        }
                        SchemeConstants.PARAMETER_VALUE_PUSH_SETTINGS -> {
                            UriSchemeHandlerPushSettings()
                        }
                        else -> {
                            UriSchemeHandlerApp()
                        }
                    }
                }
                SchemeConstants.AUTHORITY_WEB, SchemeConstants.AUTHORITY_KAKAOLINK -> {
                    UriSchemeHandlerWeb()
                }
                SchemeConstants.AUTHORITY_VOICE_SEARCH -> {
                    UriSchemeHandlerVoiceSearch()
                }
                SchemeConstants.AUTHORITY_CODE_SEARCH -> {
                    UriSchemeHandlerCodeSearch()
                }
                // Each authority maps to one handler by exact string match. The history
                // authorities are distinct strings, so their position relative to the plain search
                // authorities does not matter.
                SchemeConstants.AUTHORITY_MUSIC_SEARCH_HISTORY -> {
                    UriSchemeHandlerMusicSearchHistory()
                }
                SchemeConstants.AUTHORITY_MUSIC_SEARCH -> {
                    UriSchemeHandlerMusicSearch()
                }
                SchemeConstants.AUTHORITY_FLOWER_SEARCH_HISTORY -> {
                    UriSchemeHandlerFlowerSearchHistory()
                }
                SchemeConstants.AUTHORITY_FLOWER_SEARCH -> {
                    UriSchemeHandlerFlowerSearch()
                }
                SchemeConstants.AUTHORITY_IMAGE_SEARCH_HISTORY -> {
                    UriSchemeHandlerImageSearchHistory()
                }
                SchemeConstants.AUTHORITY_IMAGE_SEARCH -> {
                    UriSchemeHandlerImageSearch()
                }
                SchemeConstants.AUTHORITY_VOICE_RECG -> {
                    UriSchemeHandlerVoiceRecg()
                }
                SchemeConstants.AUTHORITY_VOICE_RECO -> {
                    UriSchemeHandlerVoiceReco()
                }
                SchemeConstants.AUTHORITY_SPECIAL_SEARCH_HISTORY -> {
                    UriSchemeHandlerSpecialSearchHistory()
                }
                SchemeConstants.AUTHORITY_SERVICE -> {
                    UriSchemeHandlerService()
                }
                SchemeConstants.AUTHORITY_SEARCH -> {
                    UriSchemeHandlerSearch()
                }
                SchemeConstants.AUTHORITY_DELIVERY -> {
                    UriSchemeHandlerDelivery()
                }
                SchemeConstants.AUTHORITY_CREATE_SHORTCUT -> {
                    UriSchemeHandlerCreateShortcut()
                }
                // Returns null, so parseUri passes the uri on to parseUriBrowser, and
                // shouldOverrideUrlLoading returns false.
                SchemeConstants.AUTHORITY_OAUTH -> {
                    null
                }
                SchemeConstants.AUTHORITY_HOME_EDIT -> {
                    UriSchemeHandlerHomeEdit()
                }
                else -> {
                    // Any unrecognised authority still gets a handler. As a result, an app-link
                    // scheme with a non-empty authority always yields a non-null handler, except
                    // for oauth.
                    UriSchemeHandlerNotSupported()
                }
            }
        }

        // 웹 브라우저 열어야 하는경우
        private fun parseUriBrowser(uri: Uri): UriSchemeHandler {
            // Only http and https get the browser handler. Every other scheme that reaches this
            // point gets UriSchemeHandlerNotSupported, so parseUri always returns a handler.
            return when (uri.scheme) {
                SCHEME_HTTP, SCHEME_HTTPS -> {
                    UriSchemeHandlerBrowser()
                }
                else -> {
                    UriSchemeHandlerNotSupported()
                }
            }
        }
    }
}

package net.daum.android.daum.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.webkit.URLUtil
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import java.net.URISyntaxException
import java.util.regex.Pattern
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.common.utils.URLUtils
import net.daum.android.daum.core.ui.app.activity.PlayStoreLauncherProvider
import net.daum.android.daum.core.ui.utils.findActivity
import net.daum.android.daum.webkit.AppWebView
import net.daum.android.daum.webkit.WebStatus
import android.net.Uri

/**
 * 인텐트 URI 를 보고 동작 처리해 주는 객체입니다.
 */
object UriSchemeProcessor {
    /**
     * 웹에서 열어야 할 URL 을 돌려주는 콜백입니다.
     */
    interface Callback {
        /**
         * 웹에서 열어야 할 URL 이 있을 경우 호출됩니다.
         * @param url 열어야 할 URL (네트워크 URL 또는 fallbackUrl)
         */
        fun onUrl(url: String)
    }

    /**
     * Pattern kept for URLs that begin with a web, file or inline scheme; the match ignores case.
     */
    val URL_SCHEME_PATTERN: Pattern =
        Pattern.compile("(?i)((?:http|https|file):\\/\\/|(?:inline|data|about|content|javascript):)(.*)")

    /**
     * Limits the intent to activities that accept CATEGORY_BROWSABLE and drops any explicit
     * component. The selector gets the same treatment because Android resolves through the
     * selector when one is set.
     */
    fun Intent.makeBrowsable() {
        addCategory(Intent.CATEGORY_BROWSABLE)
        component = null
        val selector = selector
        if (selector != null) {
            selector.addCategory(Intent.CATEGORY_BROWSABLE)
            selector.component = null
        }
    }

    /**
     * currentUrl 이 카카오맵이고 WebView 로딩이 끝났으면 true 반환
     *
     * @param currentUrl 현재 url
     * @param webView 로딩 상태를 확인할 webView
     */
    fun isKakaoMapLoaded(webView: WebView?, currentUrl: String): Boolean {
        val kakaoMap = listOf("m.map.kakao.com", "place.map.kakao.com")
        try {
            val currentWebStatus = (webView as AppWebView).status
            val currentUri = Uri.parse(currentUrl)
            for (host in kakaoMap) {
                if (host.equals(currentUri.host, ignoreCase = true)) {
                    return currentWebStatus is WebStatus.Loaded
                }
            }
        } catch (e: Exception) {
            LogUtils.logDebug(null, e)
        }
        return false
    }

    fun process(
        activity: FragmentActivity,
        targetUri: String,
        // 기본값은 onUrl 함수를 빈 함수로 가지는 콜백입니다.
        callback: Callback = object : Callback {
            override fun onUrl(url: String) {}
        })
    {
        // Activity가 종료 중이면 처리하지 않는다
        if (activity.isFinishing) return
        // A Play Store target is handled before anything else, so it never reaches the fallback
        // logic below.
        if (tryOpenInPlayStore(activity, targetUri)) return
        val intent: Intent = try {
            @Suppress("DEPRECATION")
            Intent.parseUri(targetUri, Intent.URI_INTENT_SCHEME)
        } catch (e: URISyntaxException) {
            // A URI that cannot be parsed is dropped without calling the callback.
            return
        }
        var fallbackUrl: String? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On R and above, a plain web URL goes back to the web through the callback instead of
            // to an app.
            if (URLUtil.isNetworkUrl(targetUri)) {
                callback.onUrl(targetUri)
                return
            }
            try {
                intent.makeBrowsable()
                // REQUIRE_NON_BROWSER and REQUIRE_DEFAULT make startActivity throw when only
                // browsers match or no single default exists, so the catch below covers both
                // cases.
                intent.addFlags(Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER or Intent.FLAG_ACTIVITY_REQUIRE_DEFAULT or Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // Fallback order is browser_fallback_url if it is a web URL, then the market page
                // for the intent's package, and otherwise nothing.
                fallbackUrl = intent.getStringExtra("browser_fallback_url")
                if (!fallbackUrl.isNullOrEmpty() && URLUtils.isWebUrl(fallbackUrl)) {
                    callback.onUrl(fallbackUrl)
                    return
                }
                val packageName = intent.`package`
                if (packageName != null && MarketUtils.openMarketDetailsFromActivity(activity, packageName)) {
                    return
                }
                if (URLUtil.isNetworkUrl(targetUri)) {
                    return
                }
            }
        } else {
            // Android R 미만에서는 resolveActivity 로 실행 가능 여부를 먼저 확인한다
            if (activity.packageManager.resolveActivity(intent, 0) == null) {
                fallbackUrl = intent.getStringExtra("browser_fallback_url")
                if (!fallbackUrl.isNullOrEmpty() && URLUtils.isWebUrl(fallbackUrl)) {
                    callback.onUrl(fallbackUrl)
                    return
                }
                val packageName = intent.`package`
                if (packageName != null && MarketUtils.openMarketDetailsFromActivity(activity, packageName)) {
                    return
                }
                // 웹 페이지 URL 이 아니면 바로 리턴
                if (!URLUtil.isNetworkUrl(targetUri)) {
                    return
                }
            }
            intent.makeBrowsable()
            // A web URL that passed resolution still goes to the callback rather than being
            // started as an activity.
            if (URLUtil.isNetworkUrl(targetUri)) {
                callback.onUrl(targetUri)
                return
            }
            try {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // ignore
            }
        }
    }

    /**
     * Intent Scheme URI를 분석하여 target이 play store일 경우 play store를 실행한다.
     *
     * @param activity PlayStoreLauncherProvider 를 찾을 Activity
     * @param uriString Intent Scheme URI
     * @return play store 실행 여부
     */
    fun tryOpenInPlayStore(
        activity: Activity,
        uriString: String?
    ): Boolean {
        if (uriString.isNullOrBlank()) {
            return false
        }
        val intent = @Suppress("DEPRECATION") runCatching { Intent.parseUri(uriString, Intent.URI_INTENT_SCHEME) }.getOrNull() ?: return false
        val packageManager = activity.packageManager
        // Continues only when the Play Store is one of the activities that can handle the intent.
        if (packageManager.queryIntentActivities(intent, 0).none { it?.activityInfo?.packageName == "com.android.vending" }) {
            return false
        }
        val scheme = intent.data?.scheme
        // The anchors require the whole scheme to be exactly "http" or "https", in lower case. A
        // missing scheme becomes "", which does not match.
        if (Regex("^https?$").containsMatchIn(scheme.orEmpty())) {
            // intent 가 play store 가 아닌 다른 앱으로 resolve 되면 false 를 반환하여
            // fallback url 이 처리될 수 있도록 한다.
            val resolvePackage = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo?.packageName
            // A web link that resolves to some other app returns false so the caller can fall
            // back.
            if (resolvePackage != "com.android.vending") {
                return false
            } else {
                activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        } else {
            val target = activity.findActivity()
            if (target is PlayStoreLauncherProvider) {
                val launcher = target.playStoreLauncher
                intent.putExtra("overlay", true)
                intent.putExtra("callerId", activity.packageName)
                launcher.launch(intent)
            } else {
                activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
        // Returning true stops process from handling the URI any further.
        return true
    }

}

/*
 * Takes an incoming intent, logs widget and push analytics, routes the intent to a screen, and
 * then finishes itself at the end of onCreate. A launch from history goes straight to a reloaded
 * home screen. A web-search intent opens a search URL in a browser tab. Any other intent with data
 * is parsed by UriSchemeHandler into a scheme object, which gets the DA extras and is then asked
 * to process the URI. For browser schemes opened by another app, the caller's package, label and
 * URL are first stored in DaumCSInfo. Intents without data fall back to home.
 */
package net.daum.android.daum

import android.app.Activity
import android.app.SearchManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.ActivityCompat
import net.daum.android.daum.appwidget.AppWidgetTiaraLogUtils
import net.daum.android.daum.browser.BrowserActivity
import net.daum.android.daum.core.ui.model.browser.BrowserRequest
import net.daum.android.daum.data.DaumCSInfo
import net.daum.android.daum.home.HomeIntentExtras
import net.daum.android.daum.net.SearchUrlBuilder
import net.daum.android.daum.push.data.PushEventExtras
import net.daum.android.daum.scheme.ISchemeHandler
import net.daum.android.daum.scheme.UriSchemeHandler
import net.daum.android.daum.scheme.cs.BrowserScheme
import net.daum.android.daum.tiara.ExtraTiara
import net.daum.android.daum.tiara.ProtocolTiara
import net.daum.android.daum.util.HomeUtils
import net.daum.android.daum.util.IntentUtils
import net.daum.android.daum.util.LogUtils
import net.daum.android.daum.util.MoshiUtils
import net.daum.android.daum.util.PushNotificationUtils

/**
 * Design : daumapps:// 의 URI Scheme 을 처리하는 Activity
 */
class ProcessUrlSchemeActivity : Activity(), ISchemeHandler {

    /**
     * Logs a push-click event only when the intent is not replayed from history and its parent
     * extra names the tiara campaign. A missing or empty campaign code stops it. Any exception is
     * only logged, so an analytics failure does not stop onCreate.
     */
    private fun sendPushMessageTiaraLogIfNeeded(intent: Intent?) {
        try {
            if (intent != null && !IntentUtils.fromHistory(intent) &&
                "tiara.campaign" == intent.getStringExtra("net.daum.android.daum.parent")
            ) {
                val campaignCode = intent.getStringExtra("tiara.campaign")
                if (campaignCode.isNullOrEmpty()) {
                    return
                }

                // event.meta
                runCatching {
                    MoshiUtils.fromJson(intent.getStringExtra("push.event.extras"), PushEventExtras::class.java)
                }.onSuccess { pushEvent: PushEventExtras? ->
                    ExtraTiara.pushClick.newBuilder()
                        .eventMeta { id(pushEvent?.id); name(pushEvent?.title); plink(pushEvent?.url); categoryId(campaignCode); provider("\ub2e4\uc74c\uc571"); providerId("daumapp") }
                        .track()
                }
            }
        } catch (e: Exception) {
            LogUtils.e(null, e)
        }
    }

    /**
     * Opens the home screen with reloadHome set. Used for launches from history and for intents
     * without data.
     */
    private fun startDaumActivity() {
        val homeIntent = HomeUtils.createHomeIntent(this)
        val homeIntentExtras = HomeIntentExtras(reloadHome = true)
        HomeUtils.startHomeActivity(this, homeIntent, homeIntentExtras)
    }

    /**
     * Puts the SEARCH query extra into a search URL, opens it in the browser, and logs the action
     * as a custom-scheme event.
     */
    private fun startWebSearchActivity(intent: Intent) {
        val query = intent.getStringExtra(SearchManager.QUERY)
        val searchUrlBuilder = SearchUrlBuilder().apply {
            this.query = query
        }

        // A new tab that stays linked to its parent.
        BrowserActivity.start(this, BrowserRequest.OpenUrlAsNewTab(searchUrlBuilder.toString(), noParent = false, byScheme = false))
        ProtocolTiara.customScheme.newBuilder()
            .formatName("web_search_action")
            .track()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = getIntent()
        // A launch replayed from recent tasks is not routed again; it only opens home.
        if (IntentUtils.fromHistory(intent)) {
            startDaumActivity()
        } else {
            val action: String? = intent.action
            try {
                // 반환값은 사용하지 않으며 예외는 무시한다.
                intent.getStringExtra("net.daum.android.daum.parent")
            } catch (e: Exception) {
            }

            // Assistant and long-press search actions are rewritten to the search scheme URI.
            // Their action is not WEB_SEARCH, so they then take the URI branch below.
            if ("android.intent.action.ASSIST" == action || "android.intent.action.SEARCH_LONG_PRESS" == action) {
                intent.data = Uri.parse("daumapps://search")
            }
            // Both analytics calls run before routing, and each sees the intent after the search
            // rewrite above.
            AppWidgetTiaraLogUtils.sendTiara(intent)
            sendPushMessageTiaraLogIfNeeded(intent)

            // Opening from a push clears the notifications for its key. A missing or empty key
            // leaves notifications as they are.
            if (intent.getBooleanExtra("push_notification", false)) {
                val notiKey = intent.getStringExtra("push_notification_noti_key")
                if (!notiKey.isNullOrEmpty()) {
                    PushNotificationUtils.clearAllPushNotification(notiKey) // push notification clear
                }
            }

            if ("android.intent.action.WEB_SEARCH" == action) {
                startWebSearchActivity(intent)
            } else {
                // Any action other than WEB_SEARCH that carries data is parsed into a scheme
                // object here.
                val uriParam = intent.data
                if (uriParam != null) {
                    val scheme = UriSchemeHandler.parseUri(uriParam)

                    // 외부 앱에서 호출된 경우 호출한 앱과 URL 정보를 DaumCSInfo 에 기록한다.
                    if (scheme is BrowserScheme) {
                        var sourcePackage: String? =
                            intent.getStringExtra("com.android.browser.application_id")
                        var url: String? = null
                        val referrer: Uri? = ActivityCompat.getReferrer(this)
                        if ((referrer != null) && ("android-app" == referrer.scheme)) {
                            sourcePackage = referrer.host
                            // Only a hierarchical URI is asked for query parameters, because
                            // Uri.getQueryParameter throws on opaque URIs such as mailto:x.
                            if (uriParam.isHierarchical) {
                                url = uriParam.getQueryParameter("url")
                            }
                        }
                        // With no url parameter, or with no android-app referrer, the whole
                        // incoming URI is recorded instead.
                        if (url.isNullOrEmpty()) {
                            url = uriParam.toString()
                        }
                        // Launches from this app itself, or with no known source package, are not
                        // recorded.
                        if (!sourcePackage.isNullOrEmpty() && sourcePackage != this.packageName) {
                            LogUtils.d("calling package=$sourcePackage url=$url");
                            val csInfo = DaumCSInfo.Item()
                            csInfo.`when` = System.currentTimeMillis()
                            csInfo.sourcePackage = sourcePackage
                            csInfo.requestUrl = url
                            var label = "(unknown)"
                            // If the package cannot be looked up, the exception is ignored and the
                            // label stays "(unknown)".
                            try {
                                val pm = getPackageManager()
                                label = pm.getApplicationLabel(
                                    pm.getApplicationInfo(
                                        sourcePackage,
                                        0
                                    )
                                ).toString()
                            } catch (e: Exception) {
                            }
                            csInfo.sourceLabel = label
                            DaumCSInfo.put(csInfo)
                        }
                    }
                    // daFlag defaults to -1 when absent. Both DA values reach the scheme through
                    // schemeParams, which is assigned before processUriScheme runs.
                    val schemeParams = UriSchemeHandler.SchemeParams()
                    schemeParams.daType = intent.getIntExtra("daFlag", -1)
                    schemeParams.daParams = intent.getStringExtra("DA")
                    scheme.schemeParams = schemeParams

                    scheme.processUriScheme(this, uriParam)
                } else {
                    startDaumActivity()
                }
            }
        }

        // Every branch reaches this call, so the activity closes after handing the intent off.
        finish()
    }

}

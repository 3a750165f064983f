package net.daum.android.daum.webkit

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.webkit.WebView

import java.net.URISyntaxException

import net.daum.android.daum.browser.glue.GlueActor
import net.daum.android.daum.browser.glue.GlueActorManager
import net.daum.android.daum.browser.glue.SchemeActorRequest
import net.daum.android.daum.browser.glue.SchemeDataProvider
import net.daum.android.daum.browser.glue.ShareInfo
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.common.utils.URLUtils
import net.daum.android.daum.core.log.tiara.ProtocolTiara
import net.daum.android.daum.core.ui.utils.findActivity
import net.daum.android.daum.core.ui.utils.webview.closeWindowIfEmpty
import net.daum.android.daum.home.HomeIntentExtras
import net.daum.android.daum.scheme.AppScheme
import net.daum.android.daum.scheme.AppSchemeLauncher
import net.daum.android.daum.scheme.AppSchemeResolver
import net.daum.android.daum.util.HomeUtils
import net.daum.android.daum.util.KakaoTVPlayerUtils
import net.daum.android.daum.util.MarketUtils
import net.daum.android.daum.util.UriSchemeProcessor
import net.daum.android.daum.util.ext.isMobileHomeUrl
import net.daum.mf.login.model.DefaultWebLoginCallback
import net.daum.mf.login.util.WebViewUtils

/**
 * byPassHandlers are tried in list order; schemeDataProvider and fallbackUrlHandler fall back to
 * the view's own URL/title and to loading into the same view.
 */
open class WebUriHandler(
    private val byPassHandlers: List<(uri: String) -> Boolean> = listOf(),
    private val loginCallback: AppWebLoginCallback,
    private val schemeDataProvider: SchemeDataProvider? = null,
    private val fallbackUrlHandler: ((url: String) -> Unit)? = null,
) {
    sealed interface Result {
        data object Handled : Result

        // shouldOverrideUrlLoading 에서 false 반환시 WebView 에서 로드함
        data object NotHandled : Result

        // bypass Handler
        data object ByPass : Result
    }

    fun handleUri(
        view: WebView?,
        uri: String?,
    ): Result {
        // A missing view or a blank string such as "  " leaves loading to the WebView.
        if (view == null || uri == null || uri.isBlank()) return Result.NotHandled

        // any stops at the first predicate returning true, so later bypass handlers are not
        // called; the return inside apply exits handleUri.
        byPassHandlers.any { it(uri) }.apply {
            if (this) return Result.ByPass
        }

        // The base hook returns false, so only subclasses can claim URLs at this point.
        if ((view.shouldHandleUrl(uri))) {
            return Result.Handled
        }

        // scheme 데이터 추적
        val schemeUri = runCatching { Intent.parseUri(uri, Intent.URI_INTENT_SCHEME).data }.getOrNull()
        // runCatching turns a parse failure into null, skipping this step; a resolved scheme that
        // fails to open falls through to the later steps.
        if (schemeUri != null) {
            AppSchemeResolver.resolve(schemeUri, AppScheme.From.Web)?.apply {
                val activity = view.context?.findActivity()
                if (activity != null && AppSchemeLauncher.tryOpen(this, activity)) {
                    return Result.Handled
                }
            }
        }

        // The login utility's Boolean answer is stored on the callback, and a true answer ends
        // handling as Handled.
        loginCallback.loggedIn =
            if (loginCallback == null) {
                WebViewUtils.overrideUrlLoading(view, uri, DefaultWebLoginCallback(view))
            } else {
                WebViewUtils.overrideUrlLoading(view, uri, loginCallback)
            }
        if (loginCallback.loggedIn) {
            loginCallback.onLoginCancelled()
        }
        if (loginCallback.loggedIn) {
            return Result.Handled
        }

        if (view is AppWebView) {
            GlueActorManager.apply {
                if (uri.startsWith("daumglue://")) {
                    try {
                        val request = SchemeActorRequest(uri)
                        // An empty or unregistered host yields no actor, so result is null and
                        // neither the error callback nor anything else is run by an actor.
                        val actorClass = if (request.host.isEmpty()) null else actorClasses[request.host]
                        // A fresh actor instance is created by reflection for each request.
                        val actor: GlueActor? = actorClass?.newInstance() as GlueActor?

                        val result =
                            actor?.execute(
                                view,
                                request,
                                schemeDataProvider
                                    ?: object : SchemeDataProvider {
                                        // Reads the view's URL and title when the actor asks, not
                                        // when the request arrives.
                                        override fun getShareInfo(): ShareInfo {
                                            return ShareInfo(
                                                url = view.url,
                                                title = view.title,
                                            )
                                        }
                                    },
                            )

                        // 오류 결과(2)면 onError 콜백 호출
                        if (result == 2) {
                            val callbackFunction = request.getQueryParameter("onError")
                            if (callbackFunction.isNotBlank()) {
                                sendNotSupportedError(view, callbackFunction)
                            }
                        }

                        // Logs the host, first path segment and "category" parameter; any
                        // Throwable in this block is only logged at debug level.
                        ProtocolTiara.createDaumGlueAction(view.url, arrayOf(request.host, request.firstPathSegment, request.getQueryParameter("category"))).send()
                    } catch (e: Throwable) {
                        LogUtils.logDebug(null, e)
                    }

                    return Result.Handled
                }
            }
        }

        // Opens the home screen with the current page as referrer, then closes this window if it
        // holds nothing.
        if (uri.isMobileHomeUrl()) {
            HomeUtils.startHomeActivity(
                context = view.context,
                intent = HomeUtils.createHomeIntent(view.context),
                homeIntentExtras =
                HomeIntentExtras(
                    homeUrl = uri,
                    homeReferrer = view.url,
                    reloadHome = true,
                    historyBack = true,
                ),
            )
            view.closeWindowIfEmpty()
            return Result.Handled
        }

        // When the linked video opens, the window is closed if empty and the URL counts as
        // Handled.
        if (!KakaoTVPlayerUtils.openLinkedVideo(uri, view.url)) {
            val activity = view.context.findActivity()
            val fallbackHandler = fallbackUrlHandler ?: { url -> view.loadUrl(url) }
            with(UriSchemeProcessor) {
                // With no live activity, or for data: URLs, the WebView keeps the load.
                if (activity == null || activity.isFinishing || uri.startsWith("data:")) {
                    return Result.NotHandled
                }
                if (tryOpenInPlayStore(activity, uri)) {
                    view.closeWindowIfEmpty()
                } else {
                    // An unparsable URL is left to the WebView only if it matches
                    // URL_SCHEME_PATTERN; any other unparsable scheme is swallowed as Handled.
                    var intent: Intent? = try {
                        Intent.parseUri(uri, Intent.URI_INTENT_SCHEME)
                    } catch (exception: URISyntaxException) {
                        if (URL_SCHEME_PATTERN.matcher(uri).matches()) {
                            return Result.NotHandled
                        }

                        return Result.Handled
                    }

                    // From API 30 on, FLAG_ACTIVITY_REQUIRE_NON_BROWSER makes the start throw
                    // ActivityNotFoundException when only browsers could take the intent, which
                    // drives the fallback chain below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // A URL matching URL_SCHEME_PATTERN goes on to an external launch only
                        // when isKakaoMapLoaded returns true.
                        if (URL_SCHEME_PATTERN.matcher(uri).matches() &&
                            !isKakaoMapLoaded(view, uri)
                        ) {
                            return Result.NotHandled
                        }
                        try {
                            // makeBrowsable limits the intent to activities that accept browsable
                            // launches.
                            intent!!.makeBrowsable()
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER)

                            // A false return from startActivityIfNeeded hands the URL back to the
                            // WebView.
                            if (activity.startActivityIfNeeded(intent, -1)) {
                                view.closeWindowIfEmpty()
                            } else {
                                return Result.NotHandled
                            }
                        } catch (e: ActivityNotFoundException) {
                            // Rescue order: a web browser_fallback_url goes to fallbackHandler,
                            // otherwise the store page for the intent's package opens, otherwise a
                            // URL-pattern match returns NotHandled and anything else reaches the
                            // final Handled.
                            val fallbackUrl =
                                intent!!.getStringExtra("browser_fallback_url")
                            if (!fallbackUrl.isNullOrEmpty() && URLUtils.isWebUrl(fallbackUrl)) {
                                fallbackHandler(fallbackUrl)
                                return Result.Handled
                            }

                            if (intent.getPackage() != null &&
                                MarketUtils.openMarketDetailsFromActivity(activity, intent.getPackage())
                            ) {
                                view.closeWindowIfEmpty()
                            } else {
                                if (URL_SCHEME_PATTERN.matcher(uri).matches()) {
                                    return Result.NotHandled
                                }
                            }
                        }
                    } else {
                        // Before API 30 the resolver is queried first; with no match the same
                        // rescue order runs, but a non-URL scheme ends as Handled here.
                        val resolveInfo =
                            activity.packageManager.resolveActivity(intent!!, 0)
                        if (resolveInfo == null) {
                            val fallbackUrl =
                                intent.getStringExtra("browser_fallback_url")
                            if (!fallbackUrl.isNullOrEmpty() && URLUtils.isWebUrl(fallbackUrl)) {
                                fallbackHandler(fallbackUrl)
                                return Result.Handled
                            }

                            if (intent.getPackage() != null &&
                                MarketUtils.openMarketDetailsFromActivity(activity, intent.getPackage())
                            ) {
                                view.closeWindowIfEmpty()
                                return Result.Handled
                            }

                            if (!URL_SCHEME_PATTERN.matcher(uri).matches()) {
                                return Result.Handled
                            }
                        }

                        intent.makeBrowsable()
                        // A URL matching URL_SCHEME_PATTERN is launched only when a resolved
                        // filter names a data authority or path; for example, a filter accepting
                        // just the http scheme counts zero of both, so the URL returns NotHandled.
                        if (URL_SCHEME_PATTERN.matcher(uri).matches()) {
                            var isNativeSchemeApp = false
                            if (isKakaoMapLoaded(view, uri) && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                val resolvedList = activity.packageManager.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER)
                                if (resolvedList.isNotEmpty()) {
                                    isNativeSchemeApp = resolvedList.any { resolveInf -> resolveInf.filter?.run { countDataAuthorities() != 0 || countDataPaths() != 0 } == true }
                                }
                            }
                            if (!isNativeSchemeApp) {
                                return Result.NotHandled
                            }
                        }

                        try {
                            // Launch failures on this path all leave the URL to the WebView.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                            if (activity.startActivityIfNeeded(intent, -1)) {
                                view.closeWindowIfEmpty()
                            } else {
                                return Result.NotHandled
                            }
                        } catch (e: ActivityNotFoundException) {
                            return Result.NotHandled
                        }
                    }
                }
            }
        } else {
            view.closeWindowIfEmpty()
            return Result.Handled
        }

        // Reached after a store-page launch or a successful external start.
        return Result.Handled
    }

    /**
     * Returning true ends handleUri as Handled before any built-in step runs.
     */
    open fun WebView.shouldHandleUrl(
        url: String,
    ): Boolean {
        return false
    }
}

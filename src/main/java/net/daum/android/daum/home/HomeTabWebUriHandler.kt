/*
 * Intercepts mobile home URLs during home tab web navigation by starting the home activity,
 * passing both the target URL and the WebView's current URL. For other URLs, or when the fragment
 * has no activity, this check returns false.
 */
package net.daum.android.daum.home

import android.webkit.WebView
import net.daum.android.daum.util.HomeUtils
import net.daum.android.daum.util.ext.isMobileHomeUrl
import net.daum.android.daum.webkit.WebUriHandler

class HomeTabWebUriHandler(
    loginCallback: HomeTabWebLoginCallback,
    private val fragment: HomeTabFragment,
    byPassHandlers: List<(url: String) -> Boolean>,
    fallbackUrlHandler: ((url: String) -> Unit)?,
) : WebUriHandler(
    byPassHandlers = byPassHandlers,
    loginCallback = loginCallback,
    fallbackUrlHandler = fallbackUrlHandler,
) {
    override fun WebView.shouldHandleUrl(url: String): Boolean {
        // A fragment with no activity cannot start one, so the URL is left unhandled.
        val activity = fragment.activity ?: return false

        if (url.isMobileHomeUrl()) {
            val intent = HomeUtils.createHomeIntent(activity)
            HomeUtils.startHomeActivity(activity, intent, HomeIntentExtras(url, this.url))
            return true
        }

        return false
    }
}

/*
 * Reacts to web login events for the home tab by deciding where the post-login URL goes and by
 * toggling the home data request flag. After a successful login, a mobile home URL is applied as
 * the intent URL. Any other non-blank URL is handed to the fragment as a browser job, and then the
 * intent URL is cleared. A null or blank URL only clears it.
 */
package net.daum.android.daum.home

import net.daum.android.daum.ui.home.HomeMainViewModel
import net.daum.android.daum.util.ext.isMobileHomeUrl
import net.daum.android.daum.webkit.AppWebLoginCallback
import net.daum.mf.login.model.WebLoginCallback

class HomeTabWebLoginCallback(private val fragment: HomeTabFragment) : AppWebLoginCallback() {
    override fun onLoginSuccess(requestUrl: String?, requestHeaders: Map<String, String>?) {
        if (requestUrl.isMobileHomeUrl()) {
            HomeMainViewModel.applyIntentUrl(requestUrl)
        } else if (!requestUrl.isNullOrBlank()) {
            fragment.performBrowserJob(
                LoginSuccessAction(
                    fragment = fragment,
                    url = requestUrl,
                    headers = requestHeaders,
                ),
                false,
            )
            HomeMainViewModel.applyIntentUrl(null)
        } else {
            HomeMainViewModel.applyIntentUrl(null)
        }
    }

    override fun onGlueResult(type: WebLoginCallback.GlueType, success: Boolean) {
        super.onGlueResult(type, success)

        HomeMainViewModel.applyIntentUrl(null)
    }

    override fun onWebPaused() {
        super.onWebPaused()

        // This runs after the base handling, and a cancelled login sets the same flag back to
        // true.
        HomeDataManager.isHomeDataRequested = false
    }

    override fun onLoginCancelled() {
        super.onLoginCancelled()

        HomeDataManager.isHomeDataRequested = true
    }
}

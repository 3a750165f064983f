/*
 * Opens the page named by the url query parameter. A matching app scheme is tried first. Otherwise
 * an http or https address opens the main screen or the in-app browser. open starts the browser
 * directly, while handleEvent sends it through an activity result launcher; both go through
 * openTarget.
 */
package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.util.regex.Pattern
import net.daum.android.daum.core.ui.model.browser.BrowserRequest
import net.daum.android.daum.MatrixWrapper
import net.daum.android.daum.core.ui.model.main.MainParams
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import net.daum.android.daum.browser.BrowserActivity
import net.daum.android.daum.util.ext.isHomeUrl

class AppSchemeDaumAppsWeb(override val uri: Uri,
                           override val from: AppScheme.From) : AppSchemeDaumApps, ActivityCallbacks {

    /**
     * True when callbackUrl is absent or blank, since null != false gives true; only a non-blank
     * value gives false.
     */
    val isCallbackEmpty: Boolean = uri.getQueryParameter("callbackUrl")?.let { it.isBlank() } != false

    override fun open(activity: Activity): Boolean {
        return openTarget(activity, null)
    }

    override fun handleEvent(activity: Activity, launcher: ActivityResultLauncher<Intent>): Boolean {
        return openTarget(activity, launcher)
    }

    override fun isEnabled(): Boolean = isCallbackEmpty

    /**
     * Returns false when url is missing or blank, or its scheme is not http or https. Otherwise it
     * returns the matched scheme's result, or true once a screen is started.
     */
    fun openTarget(activity: Activity, activityLauncher: ActivityResultLauncher<Intent>?): Boolean {
        var url = uri.getQueryParameter("url")
        val callbackUrl = uri.getQueryParameter("callbackUrl")
        if (url != null && !url.isBlank()) {
            val targetUri = Uri.parse(url)
            val resolvedScheme = AppSchemeResolver.resolve(targetUri, from)
            if (resolvedScheme != null) {
                return AppSchemeLauncher.tryOpen(resolvedScheme, activity)
            }

            // The whole scheme must match, in any case: HTTPS passes, while an empty scheme from a
            // relative url fails and is reported.
            val pattern = Pattern.compile("^https?$", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
            val matcher = pattern.matcher(targetUri.scheme ?: "")
            if (matcher.matches()) {
                if (from is AppScheme.From.AppWidget) {
                    val daParam = from.daParam
                    if (daParam != null && !daParam.isBlank()) {
                        // A widget launch adds its DA value; for example, a url with no query
                        // gains ?DA=<daParam>.
                        url = Uri.parse(url).buildUpon().appendQueryParameter("DA", daParam).toString()
                    }
                }
                if (url.isHomeUrl()) {
                    MainScreenLauncher.open(activity, MainParams(url))
                } else {
                    // A non-blank callbackUrl opens a new tab; otherwise the current tab is
                    // reused.
                    val browserRequest = if (callbackUrl != null && !callbackUrl.isBlank()) BrowserRequest.OpenUrlAsNewTab(url) else BrowserRequest.OpenUrl(url)
                    if (activityLauncher == null) {
                        BrowserActivity.start(activity, browserRequest)
                    } else {
                        BrowserActivity.launch(activity, activityLauncher, browserRequest)
                    }
                }
                return true
            } else {
                MatrixWrapper.reportError("malformed uri = $uri", null)
            }
        }
        return false
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes uri then from, and reading back must use the same order.
        out.writeParcelable(uri, flags)
        out.writeParcelable(from, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AppSchemeDaumAppsWeb> = DaumAppsWebCreator()
    }

}

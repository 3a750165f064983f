package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.util.regex.Pattern
import net.daum.android.daum.core.ui.model.browser.BrowserRequest
import net.daum.android.daum.core.ui.model.main.MainParams
import unnamed.ActivityCallbacks
import unnamed.ActivityLauncher
import unnamed.BrowserIntentLauncher
import unnamed.ErrorReporterHolder
import unnamed.MainScreenLauncher
import unnamed.SearchHistoryUtils
import unnamed.StringUtils2
import unnamed.UriHolder

class AppSchemeDaumAppsWeb(override val uri: Uri,
                           override val from: AppScheme.From) : AppSchemeDaumApps, ActivityCallbacks, UriHolder {

    /**
     * True when callbackUrl is absent or blank: null gives null != false, blank gives true !=
     * false, and only a non-blank value gives false.
     */
    private val callbackEmpty: Boolean = uri.getQueryParameter("callbackUrl")?.let { StringUtils2.isBlank(it) } != false

    override fun open(activity: Activity): Boolean {
        return openTarget(activity, null)
    }

    override fun handleEvent(activity: Activity, activityLauncher: ActivityLauncher): Boolean {
        return openTarget(activity, activityLauncher)
    }

    /**
     * Enabled only when there is no non-blank callbackUrl.
     */
    override val isEnabled: Boolean
        get() = callbackEmpty

    /**
     * A null launcher comes from open() and a non-null one from handleEvent(). Returns false when
     * url is missing or blank, or when its scheme is not http/https.
     */
    fun openTarget(activity: Activity, activityLauncher: ActivityLauncher?): Boolean {
        var url = uri.getQueryParameter("url")
        val callbackUrl = uri.getQueryParameter("callbackUrl")
        if (url != null && !StringUtils2.isBlank(url)) {
            val targetUri = Uri.parse(url)
            // A nested app scheme in url takes priority and is handed off before any web handling.
            val resolvedScheme = AppSchemeResolver.resolve(targetUri, from)
            if (resolvedScheme != null) {
                return AppSchemeLauncher.tryOpen(resolvedScheme, activity)
            }

            val pattern = Pattern.compile("^https?$", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
            val matcher = pattern.matcher(targetUri.scheme ?: "")
            if (matcher.matches()) {
                if (from is AppScheme.From.AppWidget) {
                    val daParam = from.daParam
                    if (daParam != null && !StringUtils2.isBlank(daParam)) {
                        url = Uri.parse(url).buildUpon().appendQueryParameter("DA", daParam).toString()
                    }
                }
                if (SearchHistoryUtils.isParsableUrl(url)) {
                    MainScreenLauncher.open(activity, MainParams(url))
                } else {
                    // A non-blank callbackUrl makes the page open in a new tab instead of the
                    // current one.
                    val browserRequest = if (callbackUrl != null && !StringUtils2.isBlank(callbackUrl)) BrowserRequest.OpenUrlAsNewTab(url) else BrowserRequest.OpenUrl(url)
                    if (activityLauncher == null) {
                        BrowserIntentLauncher.openBrowser(activity, browserRequest)
                    } else {
                        BrowserIntentLauncher.openBrowserRequest(activity, activityLauncher, browserRequest)
                    }
                }
                return true
            } else {
                ErrorReporterHolder.reporter?.report("malformed uri = $uri", null)
            }
        }
        return false
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Write order (uri, then from) must match the read order in DaumAppsWebCreator.
        out.writeParcelable(uri, flags)
        out.writeParcelable(from, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AppSchemeDaumAppsWeb> = DaumAppsWebCreator()
    }

}

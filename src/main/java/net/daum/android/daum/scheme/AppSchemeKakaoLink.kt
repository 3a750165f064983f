/*
 * Opens the address carried in the url query parameter of an incoming link, first decoding it once
 * more if it is still percent-encoded. A matching app scheme takes the address first. Otherwise
 * http or https opens the main screen or the browser in the current tab, and any other scheme is
 * reported as malformed.
 */
package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import net.daum.android.daum.browser.BrowserActivity
import java.net.URLDecoder
import java.util.regex.Pattern
import net.daum.android.daum.core.ui.model.browser.BrowserRequest
import net.daum.android.daum.MatrixWrapper
import net.daum.android.daum.core.ui.model.main.MainParams
import net.daum.android.daum.util.ext.isHomeUrl

@Suppress("CanBeParameter")
class AppSchemeKakaoLink(val uri: Uri,
                         override val from: AppScheme.From) : AppScheme {

    override fun open(activity: Activity): Boolean {
        var resultUrl = uri.getQueryParameter("url")
        if (resultUrl != null) {
            val pattern = Pattern.compile("^https?%3A.+", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
            val matcher = pattern.matcher(resultUrl)
            if (matcher.matches()) {
                try {
                    resultUrl = URLDecoder.decode(resultUrl, "UTF-8")
                } catch (ignored: Throwable) {
                }
            }
        }
        // A missing or blank address ends with false and nothing opened.
        if (resultUrl != null && !resultUrl.isBlank()) {
            val nextUri = Uri.parse(resultUrl)
            val resolvedScheme = AppSchemeResolver.resolve(Uri.parse(resultUrl), from)
            if (resolvedScheme != null) {
                return AppSchemeLauncher.tryOpen(resolvedScheme, activity)
            }

            val pattern = Pattern.compile("^https?$", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
            val matcher = pattern.matcher(nextUri.scheme ?: "")
            // The scheme check is case-insensitive and needs the whole scheme to match. A scheme
            // such as ftp, or no scheme at all, is reported and returns false.
            if (matcher.matches()) {
                if (resultUrl.isHomeUrl()) {
                    MainScreenLauncher.open(activity, MainParams(resultUrl))
                } else {
                    BrowserActivity.start(activity, BrowserRequest.OpenUrl(resultUrl))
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
        @JvmField val CREATOR: Parcelable.Creator<AppSchemeKakaoLink> = KakaoLinkCreator()
    }

}

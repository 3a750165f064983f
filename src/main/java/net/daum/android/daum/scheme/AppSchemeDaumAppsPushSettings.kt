package net.daum.android.daum.scheme

import android.app.Activity
import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import net.daum.android.daum.core.ui.model.viewer.WebViewerParams
import net.daum.android.daum.ui.viewer.WebViewerActivity
import unnamed.BookmarkFragmentFactory
import unnamed.ContextUtils2
import unnamed.DatabaseUtil
import unnamed.StringUtils2

/**
 * Handles push settings links. A category other than "pushSettings", or a missing one, opens
 * nothing but is still reported as handled.
 */
class AppSchemeDaumAppsPushSettings(
    override val uri: Uri,
    override val from: AppScheme.From,
) : AppSchemeDaumApps {
    override fun open(activity: Activity): Boolean {
        val category = uri.getQueryParameter("category")
        if ("pushSettings" == category) {
            val serviceKey = uri.getQueryParameter("notiKey")
            val flag = WebViewerActivity.defaultFlags3
            val hybridUrl = ContextUtils2.getUrls(activity).pushSettingsUrl
            // A missing or blank notiKey opens the base settings URL. Otherwise "service" is
            // appended as a path segment and the key is added, e.g. base +
            // "/service?serviceKey=abc".
            val url = if (serviceKey == null || StringUtils2.isBlank(serviceKey)) {
                hybridUrl
            } else {
                Uri.parse(hybridUrl)
                    .buildUpon()
                    .appendPath("service")
                    .appendQueryParameter("serviceKey", serviceKey)
                    .toString()
            }

            val intent = DatabaseUtil.createWebViewerIntent(activity, WebViewerParams(62, url, false, false))
            // Launch failures are logged instead of thrown, so open still returns true.
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                BookmarkFragmentFactory.logError(null, e)
            } catch (e: SecurityException) {
                BookmarkFragmentFactory.logError(null, e)
            } catch (e: NullPointerException) {
                BookmarkFragmentFactory.logError(null, e)
            }
        }

        // true in every case, including an ignored category or a failed launch.
        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, flags)
        dest.writeParcelable(from, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppSchemeDaumAppsPushSettings> = DaumAppsPushSettingsCreator()
    }
}

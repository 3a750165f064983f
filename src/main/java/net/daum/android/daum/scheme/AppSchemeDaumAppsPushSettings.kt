/*
 * Opens the notification settings web page in the in-app web viewer, but only when the uri's
 * category query parameter is exactly pushSettings; any other category does nothing. The page URL
 * is the environment's notificationSettingWebUrl, optionally narrowed to one service through
 * notiKey. Launch failures are logged, not thrown, and open reports the scheme as handled in every
 * case.
 */
package net.daum.android.daum.scheme

import android.app.Activity
import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import net.daum.android.daum.core.ui.model.viewer.WebViewerParams
import net.daum.android.daum.ui.viewer.WebViewerActivity
import net.daum.android.daum.core.common.environment.getDaumEnvironment
import net.daum.android.daum.util.LogUtils

class AppSchemeDaumAppsPushSettings(
    override val uri: Uri,
    override val from: AppScheme.From,
) : AppSchemeDaumApps {
    override fun open(activity: Activity): Boolean {
        val category = uri.getQueryParameter("category")
        if ("pushSettings" == category) {
            val serviceKey = uri.getQueryParameter("notiKey")
            val hybridUrl = activity.getDaumEnvironment().notificationSettingWebUrl.value
            // A missing or blank notiKey keeps the base URL unchanged. Otherwise, for example,
            // notiKey=abc turns base into base/service?serviceKey=abc.
            val url = if (serviceKey == null || serviceKey.isBlank()) {
                hybridUrl
            } else {
                Uri.parse(hybridUrl)
                    .buildUpon()
                    .appendPath("service")
                    .appendQueryParameter("serviceKey", serviceKey)
                    .toString()
            }

            val intent = WebViewerActivity.createIntent(activity, WebViewerParams(url))
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                LogUtils.e(null, e)
            } catch (e: SecurityException) {
                LogUtils.e(null, e)
            } catch (e: NullPointerException) {
                LogUtils.e(null, e)
            }
        }

        // True is returned even when the category did not match or the launch failed.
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

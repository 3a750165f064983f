/*
 * Opens the settings screen. When the uri has a selection query parameter, it is passed through in
 * a Bundle under the same key.
 */
package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import net.daum.android.daum.ui.setting.SettingActivity

class AppSchemeDaumAppsSettings(
    override val uri: Uri,
    override val from: AppScheme.From,
) : AppSchemeDaumApps {
    override fun open(activity: Activity): Boolean {
        val selection = uri.getQueryParameter("selection")
        // A null or empty selection sends no extras at all rather than an empty Bundle.
        val extras = if (selection == null || selection.isEmpty()) {
            null
        } else {
            Bundle()
                .apply {
                    putString("selection", selection)
                }
        }

        val requestCode = SettingActivity.REQUEST_CODE
        SettingActivity.startSettingActivity(activity, extras)
        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * uri is written before from; reading must follow the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, flags)
        dest.writeParcelable(from, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppSchemeDaumAppsSettings> = DaumAppsSettingsCreator()
    }
}

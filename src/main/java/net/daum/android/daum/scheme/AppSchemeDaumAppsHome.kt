/*
 * Opens the home screen through MainScreenLauncher whatever the uri holds. uri and from are never
 * read by open and exist only to be written to a parcel, uri first, then from.
 */
package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class AppSchemeDaumAppsHome(
    override val uri: Uri,
    override val from: AppScheme.From,
) : AppSchemeDaumApps {
    override fun open(activity: Activity): Boolean {
        MainScreenLauncher.launchHome(activity)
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
        val CREATOR: Parcelable.Creator<AppSchemeDaumAppsHome> = AppSchemeDaumAppsHomeCreator()
    }
}

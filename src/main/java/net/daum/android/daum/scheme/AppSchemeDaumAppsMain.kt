/*
 * Launches the main screen with MainParams built from the whole uri string, so the main screen
 * receives every part of the scheme rather than chosen query parameters; from is only parcelled.
 */
package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import net.daum.android.daum.core.ui.model.main.MainParams

class AppSchemeDaumAppsMain(
    override val uri: Uri,
    override val from: AppScheme.From,
) : AppSchemeDaumApps {
    override fun open(activity: Activity): Boolean {
        MainScreenLauncher.launch(activity, MainParams(uri.toString()))
        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * uri is written before from; reading must take them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, flags)
        dest.writeParcelable(from, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppSchemeDaumAppsMain> = AppSchemeDaumAppsMainCreator()
    }
}

/*
 * Shows an offerwall taken from the application's Hilt graph through the OfferwallComponent entry
 * point and returns whatever showOfferwall reports. open calls it with no result launcher.
 * handleEvent, from ActivityCallbacks, passes the caller's ActivityResultLauncher through instead.
 */
package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import dagger.hilt.android.EntryPointAccessors
import unnamed.OfferwallComponent

class AppSchemeDaumAppsRewardPlus(
    override val uri: Uri,
    override val from: AppScheme.From,
) : AppSchemeDaumApps, ActivityCallbacks {
    override fun open(activity: Activity): Boolean {
        // The entry point is resolved from the application on each call, and nothing is cached in
        // this object.
        val component = EntryPointAccessors.fromApplication(activity, OfferwallComponent::class.java)
        return component.getOfferwallManager().tnkRwdDaum.showOfferwall(activity, null)
    }

    override fun handleEvent(activity: Activity, launcher: ActivityResultLauncher<Intent>): Boolean {
        val component = EntryPointAccessors.fromApplication(activity, OfferwallComponent::class.java)
        val manager = component.getOfferwallManager()
        return manager.tnkRwdDaum.showOfferwall(activity, launcher)
    }

    /**
     * Always enabled; no condition is checked.
     */
    override fun isEnabled(): Boolean = true

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, flags)
        dest.writeParcelable(from, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppSchemeDaumAppsRewardPlus> = DaumAppsRewardPlusCreator()
    }
}

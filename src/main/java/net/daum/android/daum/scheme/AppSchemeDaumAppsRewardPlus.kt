package net.daum.android.daum.scheme

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher

/**
 * daumapps://rewardplus: the reward offerwall (TNK's ad SDK: com.tnkfactory TnkRwdDaum.showOfferwall,
 * which starts RwdDaumActivity) is not in this build, so the scheme is not handled: open and
 * handleEvent report false.
 */
class AppSchemeDaumAppsRewardPlus(
    override val uri: Uri,
    override val from: AppScheme.From,
) : AppSchemeDaumApps, ActivityCallbacks {
    override fun open(activity: Activity): Boolean {
        return false
    }

    override fun handleEvent(activity: Activity, launcher: ActivityResultLauncher<Intent>): Boolean {
        return false
    }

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

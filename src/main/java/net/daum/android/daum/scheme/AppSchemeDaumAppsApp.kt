package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import net.daum.android.daum.DaumActivity
import net.daum.android.daum.util.setFromScheme

/**
 * daumapps://open with no category, or one that no other scheme takes: opens the app at its
 * launcher screen, marked as started from a scheme.
 */
class AppSchemeDaumAppsApp(
    override val uri: Uri,
    override val from: AppScheme.From,
) : AppSchemeDaumApps {
    override fun open(activity: Activity): Boolean {
        activity.startActivity(DaumActivity.newIntent(activity).apply { setFromScheme() })
        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes uri then from, the order AppSchemeDaumAppsAppCreator reads them in.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, flags)
        dest.writeParcelable(from, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppSchemeDaumAppsApp> = AppSchemeDaumAppsAppCreator()
    }
}

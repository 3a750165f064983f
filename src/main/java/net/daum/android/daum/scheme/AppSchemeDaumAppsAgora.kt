/*
 * Opens the community screen at its "community_tab" route, and is parcelable as uri plus from. The
 * uri takes no part in opening; only the route string picks the screen.
 */
package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import net.daum.android.daum.features.community.main.AgoraActivity

/**
 * daumapps://agora opens the community sub-app (features/community/main/AgoraActivity) at its tab,
 * the community graph's "community_tab" route.
 */
class AppSchemeDaumAppsAgora(
    override val uri: Uri,
    override val from: AppScheme.From,
) : AppSchemeDaumApps {
    override fun open(activity: Activity): Boolean {
        activity.startActivity(AgoraActivity.openAgoraActivity(activity, "community_tab"))
        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order is uri then from, and AppSchemeDaumAppsAgoraCreator must read them in
        // that same order.
        dest.writeParcelable(uri, flags)
        dest.writeParcelable(from, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppSchemeDaumAppsAgora> = AppSchemeDaumAppsAgoraCreator()
    }
}

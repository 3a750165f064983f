package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * daumapps://open?category=communityContent opens a screen of the community sub-app
 * (features/community/main/AgoraActivity), which is not in this build: the scheme is not handled,
 * so open() reports false and the caller falls back.
 */
class AppSchemeDaumAppsCommunityContent(
    override val uri: Uri,
    override val from: AppScheme.From,
) : AppSchemeDaumApps {
    override fun open(activity: Activity): Boolean {
        return false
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
        val CREATOR: Parcelable.Creator<AppSchemeDaumAppsCommunityContent> = AppSchemeDaumAppsCommunityContentCreator()
    }
}

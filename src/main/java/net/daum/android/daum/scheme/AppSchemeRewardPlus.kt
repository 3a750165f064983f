package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class AppSchemeRewardPlus(val uri: Uri,
                               override val from: AppScheme.From) : AppScheme {

    override fun open(activity: Activity): Boolean {
        // The reward offerwall (TNK's ad SDK: com.tnkfactory RwdDaumActivity, opened with this uri
        // as its data) is not in this build: the scheme is not handled.
        return false
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Write order (uri, then from) must match AppSchemeRewardPlusCreator.
        out.writeParcelable(uri, flags)
        out.writeParcelable(from, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AppSchemeRewardPlus> = AppSchemeRewardPlusCreator()
    }

}

package net.daum.android.daum.features.community.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.TypedParcelableCreator

data class CommunityBadge(
    val type: String,
    val iconUrl: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This layout is nested inside an Author parcel after its presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.type)
        parcel.writeString(this.iconUrl)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<CommunityBadge> =
            TypedParcelableCreator(17) as Parcelable.Creator<CommunityBadge>
    }
}

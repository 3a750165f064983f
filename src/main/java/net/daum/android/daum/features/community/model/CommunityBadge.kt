/*
 * CommunityBadge is a Parcelable pair of a badge type and an icon URL. It writes and reads both as
 * strings in the same fixed order.
 */
package net.daum.android.daum.features.community.model

import android.os.Parcel
import android.os.Parcelable

data class CommunityBadge(
    val type: String,
    val iconUrl: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.type)
        parcel.writeString(this.iconUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunityBadge> = object : Parcelable.Creator<CommunityBadge> {
            // The type is read first, then iconUrl. A null in either position makes the !! throw.
            override fun createFromParcel(parcel: Parcel): CommunityBadge =
                CommunityBadge(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<CommunityBadge?> = arrayOfNulls(size)
        }
    }
}

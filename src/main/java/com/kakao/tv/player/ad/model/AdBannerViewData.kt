/*
 * Carries a banner's type, title and image URL as a Parcelable, with the type sent as its enum
 * ordinal ahead of the two strings.
 */
package com.kakao.tv.player.ad.model

import android.os.Parcel
import android.os.Parcelable

internal data class AdBannerViewData(
        val type: ADBanner.Type,
        val title: String,
        val imageUrl: String
) : Parcelable {
    /**
     * A null string in the parcel becomes "" here, so title and imageUrl are never null after
     * reading; the ordinal must index ADBanner.Type as declared.
     */
    constructor(parcel: Parcel) : this(
            ADBanner.Type.values()[parcel.readInt()],
            parcel.readString() ?: "",
            parcel.readString() ?: ""
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type.ordinal)
        parcel.writeString(title)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdBannerViewData> {
        override fun createFromParcel(parcel: Parcel): AdBannerViewData {
            return AdBannerViewData(parcel)
        }

        override fun newArray(size: Int): Array<AdBannerViewData?> {
            return arrayOfNulls(size)
        }
    }
}

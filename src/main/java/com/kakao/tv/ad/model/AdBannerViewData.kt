/*
 * Parcelable holder for a banner's type, title and image URL; writeToParcel and CREATOR read and
 * write the fields in the same order.
 */
package com.kakao.tv.ad.model

import android.os.Parcel
import android.os.Parcelable

data class AdBannerViewData(
    val type: ADBanner.Type,
    val title: String,
    val imageUrl: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The type travels as its ordinal, so reading back depends on ADBanner.Type keeping its
        // constant order.
        dest.writeInt(type.ordinal)
        dest.writeString(title)
        dest.writeString(imageUrl)
    }

    companion object CREATOR : Parcelable.Creator<AdBannerViewData> {
        override fun createFromParcel(parcel: Parcel): AdBannerViewData {
            return AdBannerViewData(
                ADBanner.Type.values()[parcel.readInt()],
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty()
            )
        }

        override fun newArray(size: Int): Array<AdBannerViewData?> {
            return arrayOfNulls(size)
        }
    }

}

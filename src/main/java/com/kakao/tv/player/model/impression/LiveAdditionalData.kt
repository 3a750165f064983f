/*
 * Holds two optional strings, both null by default, that Moshi's generated adapter fills from JSON
 * and that Android parcels carry between components.
 */
package com.kakao.tv.player.model.impression

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveAdditionalData(
    val chattingGroupId: String? = null,
    val reserveTime: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveAdditionalData> = Creator()
    }

    class Creator : Parcelable.Creator<LiveAdditionalData> {
        override fun createFromParcel(parcel: Parcel) = LiveAdditionalData(
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int): Array<LiveAdditionalData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The fields are written as chattingGroupId then reserveTime, and createFromParcel reads them
     * back in that same order, so the two methods must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(chattingGroupId)
        dest.writeString(reserveTime)
    }

}

/*
 * Holds an optional url that Moshi reads from JSON and that passes between Android components as a
 * Parcelable, which writes and reads that one nullable string.
 */
package com.kakao.tv.player.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalInfo(
    val url: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    class Creator : Parcelable.Creator<AdditionalInfo> {
        override fun createFromParcel(parcel: Parcel): AdditionalInfo {
            return AdditionalInfo(parcel.readString())
        }

        override fun newArray(size: Int): Array<AdditionalInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android finds the creator through this static CREATOR field, so it must stay a JvmField.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalInfo> = Creator()
    }
}

/*
 * Holds a location made of a required id (JSON key "id", stored as vid) and an optional token. It
 * is serialized by a Moshi-generated adapter and passed between Android components as a
 * Parcelable.
 */
package com.kakao.tv.player.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class KampLocation(
    @Json(name = "id")
    val vid: String,
    val token: String?
) : Parcelable {

    /**
     * Writes vid and then token, and Creator reads them back in that order, so the two methods
     * must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vid)
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<KampLocation> {
        override fun createFromParcel(parcel: Parcel): KampLocation {
            return KampLocation(
                parcel.readString()!!
                , parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<KampLocation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KampLocation> = Creator()
    }
}

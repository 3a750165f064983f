/*
 * Carries one ad entry (type, id, duration and a nested Data) so Moshi can build it from JSON and
 * Android can pass it through a Parcel.
 */
package com.kakao.tv.player.player.metadata

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdData(
    val type: String,
    val id: String,
    val duration: Long,
    val data: Data
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(id)
        parcel.writeLong(duration)
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AdData> {
        /**
         * Reads the fields in the order writeToParcel wrote them, then lets Data read its own
         * fields next from the same parcel.
         */
        override fun createFromParcel(parcel: Parcel): AdData = AdData(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            Data.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int): Array<AdData?> = arrayOfNulls(size)
    }
}

/*
 * Holds one optional url, which the generated Moshi adapter reads and which goes into and out of a
 * Parcel as a single string.
 */
package com.kakao.tv.player.model.stat

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * The play-count tracking link of a clip.
 */
@JsonClass(generateAdapter = true)
data class Pct(
    val url: String? = null
) : Parcelable {

    /**
     * Field order must match createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString records null as a null marker, and readString in Creator turns that marker
        // back into null, so a missing url survives the round trip.
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Pct> = Creator()
    }

    class Creator : Parcelable.Creator<Pct> {
        override fun createFromParcel(parcel: Parcel): Pct = Pct(
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Pct?> = arrayOfNulls(size)
    }
}

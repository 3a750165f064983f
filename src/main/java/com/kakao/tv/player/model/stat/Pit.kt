/*
 * Holds one required url, which the generated Moshi adapter reads and which goes into and out of a
 * Parcel as a single string.
 */
package com.kakao.tv.player.model.stat

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * The play-impression tracking link of a clip.
 */
@JsonClass(generateAdapter = true)
data class Pit(
    val url: String
) : Parcelable {

    /**
     * Field order must match createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Pit> = Creator()
    }

    class Creator : Parcelable.Creator<Pit> {
        /**
         * url cannot be null, so a null read from the parcel becomes an empty string instead of
         * making the constructor fail.
         */
        override fun createFromParcel(parcel: Parcel): Pit = Pit(
            parcel.readString().orEmpty()
        )

        override fun newArray(size: Int): Array<Pit?> = arrayOfNulls(size)
    }
}

/*
 * Carries an optional list of AbrEvent items through the generated Moshi adapter and through
 * Android parcels, where the list is rebuilt with AbrEvent.CREATOR.
 */
package com.kakao.tv.player.model.stat

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * The adaptive-bitrate events to report.
 */
@JsonClass(generateAdapter = true)
data class Abr(
    val events: List<AbrEvent>? = null
) : Parcelable {

    /**
     * Field order must match createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as a -1 count, and createTypedArrayList reads that back as null,
        // so a null list and an empty list stay distinct after a round trip.
        parcel.writeTypedList(events)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Abr> = Creator()
    }

    class Creator : Parcelable.Creator<Abr> {
        override fun createFromParcel(parcel: Parcel): Abr = Abr(
            parcel.createTypedArrayList(AbrEvent.CREATOR)
        )

        override fun newArray(size: Int): Array<Abr?> = arrayOfNulls(size)
    }
}

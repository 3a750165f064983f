/*
 * Holds an optional report url and an optional QoeEvent list, which the generated Moshi adapter
 * reads and which are parcelled as a string followed by a typed list.
 */
package com.kakao.tv.player.model.stat

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * The quality-of-experience report link and the events to report.
 */
@JsonClass(generateAdapter = true)
data class Qoe(
    val url: String? = null,
    val events: List<QoeEvent>? = null
) : Parcelable {

    /**
     * Field order must match createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        // writeTypedList writes each event with its own writeToParcel, and createTypedArrayList
        // rebuilds the events with QoeEvent.CREATOR, so those two must also agree.
        parcel.writeTypedList(events)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Qoe> = Creator()
    }

    class Creator : Parcelable.Creator<Qoe> {
        override fun createFromParcel(parcel: Parcel): Qoe = Qoe(
            parcel.readString(),
            parcel.createTypedArrayList(QoeEvent.CREATOR)
        )

        override fun newArray(size: Int): Array<Qoe?> = arrayOfNulls(size)
    }
}

/*
 * Holds an optional version string and an optional PvtEvent list, which the generated Moshi
 * adapter reads and which are parcelled as a string followed by a typed list.
 */
package com.kakao.tv.player.model.stat

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * The play-view tracking setup: its version and the events to report.
 */
@JsonClass(generateAdapter = true)
data class Pvt(
    val version: String? = null,
    val events: List<PvtEvent>? = null
) : Parcelable {

    /**
     * Field order must match createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(version)
        parcel.writeTypedList(events)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Pvt> = Creator()
    }

    class Creator : Parcelable.Creator<Pvt> {
        /**
         * The string is read before the list, matching the order in writeToParcel, and each of the
         * two reads back as null when null was written.
         */
        override fun createFromParcel(parcel: Parcel): Pvt = Pvt(
            parcel.readString(),
            parcel.createTypedArrayList(PvtEvent.CREATOR)
        )

        override fun newArray(size: Int): Array<Pvt?> = arrayOfNulls(size)
    }
}

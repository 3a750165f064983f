/*
 * Holds an ad's id, its elapsed and total time in milliseconds, and a tracking string. JSON uses
 * snake_case keys for the two times, and the Parcel form writes id, elapsedMs, durationMs and
 * tracking in that order.
 */
package com.kakao.tv.player.player.metadata

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Data(
        val id: String,
        @Json(name = "elapsed_ms")
        val elapsedMs: Long,
        @Json(name = "duration_ms")
        val durationMs: Long,
        val tracking: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(elapsedMs)
        parcel.writeLong(durationMs)
        parcel.writeString(tracking)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Data> {
        /**
         * Reads back in writeToParcel's order; swapping the two readLong calls would silently swap
         * elapsed and total duration.
         */
        override fun createFromParcel(parcel: Parcel): Data = Data(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!)
        override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
    }
}

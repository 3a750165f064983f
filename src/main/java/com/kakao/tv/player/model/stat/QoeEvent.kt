/*
 * Holds an event with an optional name, time and type that Moshi can read and that can be sent
 * through a Parcel. The strings are written as they are. The nullable time is written as a 0/1
 * presence int followed by the value, and createFromParcel reads them back in that same order.
 */
package com.kakao.tv.player.model.stat

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QoeEvent(
    val name: String? = null,
    val time: Int? = null,
    val type: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        if (time == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(time)
        }
        parcel.writeString(type)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QoeEvent> = Creator()
    }

    class Creator : Parcelable.Creator<QoeEvent> {
        override fun createFromParcel(parcel: Parcel): QoeEvent = QoeEvent(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<QoeEvent?> = arrayOfNulls(size)
    }
}

/*
 * Holds one live link record with its ids, display title, nested Channel and Live objects and an
 * fbId, and lets it pass through an Android Parcel. The Parcel constructor must read the fields in
 * exactly the order writeToParcel writes them, and Android uses CREATOR to rebuild the object.
 */
package com.kakao.tv.player.models.impression

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class LiveLink(
    val id: Long = 0,
    val channelId: Long = 0,
    val liveId: Long = 0,
    var displayTitle: String? = null,
    val channel: Channel? = null,
    val live: Live? = null,
    val fbId: String? = null
) : Parcelable {
    /**
     * Reads back in write order: three longs, the title, Channel, Live, then fbId; strings and
     * nested objects written as null come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readParcelable(Channel::class.java.classLoader),
        parcel.readParcelable(Live::class.java.classLoader),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(channelId)
        parcel.writeLong(liveId)
        parcel.writeString(displayTitle)
        parcel.writeParcelable(channel, flags)
        parcel.writeParcelable(live, flags)
        parcel.writeString(fbId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveLink> {
        override fun createFromParcel(parcel: Parcel): LiveLink {
            return LiveLink(parcel)
        }

        override fun newArray(size: Int): Array<LiveLink?> {
            return arrayOfNulls(size)
        }
    }
}

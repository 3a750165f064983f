/*
 * Holds a link's three ids, a mutable display title and optional nested Channel and Live objects.
 * Moshi generates its JSON adapter, and the Parcelable methods write and read the fields in one
 * fixed order.
 */
package com.kakao.tv.player.model.impression

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveLink(
    val id: Long = 0L,
    val channelId: Long = 0L,
    val liveId: Long = 0L,
    var displayTitle: String? = null,
    val channel: Channel? = null,
    val live: Live? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveLink> = Creator()
    }

    class Creator : Parcelable.Creator<LiveLink> {
        /**
         * Reads in the order writeToParcel uses: three longs, the title, then a flag and body for
         * each nested object.
         */
        override fun createFromParcel(parcel: Parcel) = LiveLink(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Channel.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Live.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int): Array<LiveLink?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(channelId)
        dest.writeLong(liveId)
        dest.writeString(displayTitle)
        // Each nested object is preceded by an int flag, 0 for null and 1 for present, which
        // createFromParcel reads before deciding whether to call the nested CREATOR.
        if (channel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            channel.writeToParcel(dest, flags)
        }

        if (live == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            live.writeToParcel(dest, flags)
        }
    }
}

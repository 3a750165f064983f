/*
 * Describes one stream entry: status, name, URL, protocol and profile strings plus a low-latency
 * flag. Every field has a default, so Moshi's adapter can fill only the keys present in the JSON.
 * For Parcelable, writeToParcel and Creator.createFromParcel must keep the same field order.
 */
package com.kakao.tv.player.model.edge

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Stream(
        var status: String = "",
        var name: String = "",
        var url: String = "",
        var protocol: String = "",
        var profile: String = "",
        @Json(name = "low_latency") var lowLatency: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(protocol)
        parcel.writeString(profile)
        // The flag is written as the int 1 or 0, and createFromParcel turns any non-zero int back
        // into true.
        parcel.writeInt(if (lowLatency) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Stream> {
        override fun createFromParcel(parcel: Parcel): Stream {
            return Stream(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Stream?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Stream> = Creator()
    }
}

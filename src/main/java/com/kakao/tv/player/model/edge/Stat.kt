/*
 * Holds one stat entry, made of a URL, a list of event strings and an integer interval. Moshi
 * reads it from JSON through StatJsonAdapter, and Android can pass it across a Parcel.
 */
package com.kakao.tv.player.model.edge

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Stat(
        var url: String,
        var event: List<String>,
        var interval: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeStringList(event)
        parcel.writeInt(interval)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Stat> {
        override fun createFromParcel(parcel: Parcel): Stat {
            // Reads the fields in the same order writeToParcel wrote them, and
            // createStringArrayList pairs with writeStringList for the event list.
            return Stat(
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<Stat?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Stat> = Creator()
    }
}

/*
 * Holds one event with a flag, a time, a url and an optional type and name, which Moshi maps
 * through the @Json names on the enum constants and which can be sent through an Android Parcel.
 * writeToParcel and Creator.createFromParcel must use the same field order. Each nullable enum is
 * written as a 0/1 presence int, followed by its constant name only when present, and is read back
 * with valueOf.
 */
package com.kakao.tv.player.model.stat

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PvtEvent(
    val withAdId: Boolean = false,
    var time: Int = 0,
    val url: String = "",
    var type: Type? = null,
    var name: Name? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (withAdId) 1 else 0)
        parcel.writeInt(time)
        parcel.writeString(url)
        // A presence int of 0 means no string follows, so the reader must not read a name in that
        // case.
        if (type == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(type!!.name)
        }
        if (name == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(name!!.name)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PvtEvent> = Creator()
    }

    class Creator : Parcelable.Creator<PvtEvent> {
        /**
         * Arguments are evaluated in write order. A null url string throws on !!, and a constant
         * name the enum does not know makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel): PvtEvent = PvtEvent(
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else Type.valueOf(parcel.readString()!!),
            if (parcel.readInt() != 0) Name.valueOf(parcel.readString()!!) else null
        )

        override fun newArray(size: Int): Array<PvtEvent?> = arrayOfNulls(size)
    }

    enum class Type {
        @Json(name = "interval") INTERVAL,
        @Json(name = "running_time") RUNNING_TIME,
        @Json(name = "offset") OFFSET
    }

    enum class Name {
        @Json(name = "impression") IMPRESSION,
        @Json(name = "start") START,
        @Json(name = "restart") RESTART,
        @Json(name = "playing") PLAYING,
        @Json(name = "watching") WATCHING,
        @Json(name = "complete") COMPLETE,
        @Json(name = "profile_change") PROFILE_CHANGE,
        @Json(name = "ad_request") AD_REQUEST,
        @Json(name = "end") END,
        @Json(name = "unmute") UNMUTE
    }
}

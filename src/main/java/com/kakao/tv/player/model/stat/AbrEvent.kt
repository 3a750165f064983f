/*
 * Holds the withAdId flag, time, url and the optional type and name enums of an event. Moshi maps
 * the enum constants to lowercase JSON strings, and Parcelable is implemented by hand.
 */
package com.kakao.tv.player.model.stat

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AbrEvent(
        val withAdId: Boolean = false,
        var time: Int = 0,
        val url: String = "",
        var type: Type? = null,
        var name: Name? = null
) : Parcelable {
    enum class Type {
        @Json(name = "interval")
        INTERVAL,
        @Json(name = "trigger")
        TRIGGER
    }

    enum class Name {
        @Json(name = "single")
        SINGLE,
        @Json(name = "batch")
        BATCH
    }

    class Creator : Parcelable.Creator<AbrEvent> {
        override fun createFromParcel(source: Parcel): AbrEvent {
            // Fields are read in the same order writeToParcel writes them; each optional enum is
            // preceded by an int flag, 0 meaning null, and is rebuilt by valueOf from its constant
            // name.
            return AbrEvent(
                    source.readInt() != 0,
                    source.readInt(),
                    source.readString()!!,
                    if (source.readInt() == 0) null else Type.valueOf(source.readString()!!),
                    if (source.readInt() == 0) null else Name.valueOf(source.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<AbrEvent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (withAdId) 1 else 0)
        dest.writeInt(time)
        dest.writeString(url)
        // Writes 1 and then the constant name when type is set, or only 0 when it is null,
        // matching the flag the Creator reads.
        type?.let {
            dest.writeInt(1)
            dest.writeString(type?.name)
        } ?: dest.writeInt(0)
        name?.let {
            dest.writeInt(1)
            dest.writeString(name?.name)
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AbrEvent> = Creator()
    }
}

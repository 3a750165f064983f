/*
 * Holds nine nullable, mutable fields: name, tag, width, height, fps, videoBps, audioBps, duration
 * and fileSize. Moshi fills them through the generated adapter, which maps the JSON key filesize
 * to fileSize, and Android parcels the object with a hand-written layout. Each nullable number is
 * written as an int flag, followed by the value only when the flag is 1. Creator must read the
 * fields back in exactly the order writeToParcel writes them.
 */
package com.kakao.tv.player.model.edge

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Profile(
    var name: String? = null,
    var tag: String? = null,
    var width: Int? = null,
    var height: Int? = null,
    var fps: Double? = null,
    var videoBps: Long? = null,
    var audioBps: Long? = null,
    var duration: Double? = null,
    @Json(name = "filesize") var fileSize: Long? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Strings go straight to the parcel. Each number is written as flag 0 when null, or as flag 1
     * and then the value, so a width of 1920 becomes the ints 1, 1920 and a null width becomes a
     * single 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(name)
            writeString(tag)
            if (width == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(width!!)
            }
            if (height == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(height!!)
            }
            if (fps == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(fps ?: 0.0)
            }
            if (videoBps == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(videoBps ?: 0L)
            }
            if (audioBps == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(audioBps ?: 0L)
            }
            if (duration == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(duration ?: 0.0)
            }
            if (fileSize == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(fileSize ?: 0L)
            }
        }
    }

    class Creator : Parcelable.Creator<Profile> {
        override fun createFromParcel(parcel: Parcel): Profile {
            val name = parcel.readString()
            val tag = parcel.readString()
            // The flag read first decides whether a value follows; reading out of step with
            // writeToParcel would shift every later field.
            val width = if (parcel.readInt() == 0) null else parcel.readInt()
            val height = if (parcel.readInt() == 0) null else parcel.readInt()
            val fps = if (parcel.readInt() == 0) null else parcel.readDouble()
            val videoBps = if (parcel.readInt() == 0) null else parcel.readLong()
            val audioBps = if (parcel.readInt() == 0) null else parcel.readLong()
            val duration = if (parcel.readInt() == 0) null else parcel.readDouble()
            val fileSize = if (parcel.readInt() == 0) null else parcel.readLong()
            return Profile(name, tag, width, height, fps, videoBps, audioBps, duration, fileSize)
        }

        override fun newArray(size: Int): Array<Profile?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Profile> = Creator()
    }
}

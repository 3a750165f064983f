/*
 * Describes one chapter thumbnail of a clip: an image URL, a time offset in seconds and a default
 * flag. It parcels as a string, an int and a 0/1 int, in that order, and createFromParcel reads
 * them back in the same order.
 */
package com.kakao.tv.player.model.impression

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClipChapterThumbnail(
    val thumbnailUrl: String,
    val timeInSec: Int,
    val isDefault: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClipChapterThumbnail> = Creator()
    }

    class Creator : Parcelable.Creator<ClipChapterThumbnail> {
        override fun createFromParcel(parcel: Parcel): ClipChapterThumbnail {
            // The !! on thumbnailUrl throws if the string read from the parcel is null, which
            // would mean the write and read order have drifted apart.
            return ClipChapterThumbnail(parcel.readString()!!, parcel.readInt(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ClipChapterThumbnail?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.thumbnailUrl)
        dest.writeInt(this.timeInSec)
        dest.writeInt(if (this.isDefault) 1 else 0)
    }
}

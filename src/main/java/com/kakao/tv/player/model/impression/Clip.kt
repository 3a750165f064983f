/*
 * Holds one clip's metadata, read from JSON by a Moshi-generated adapter and passed between
 * Android components as a Parcelable. A Parcel carries no field names, so writeToParcel and
 * Creator.createFromParcel must handle fields in exactly the same order and with the same
 * encoding. The nullable enum, list and Boolean fields are written as an int presence flag (0 for
 * null, 1 for present) followed by the value. The ClipChapterThumbnail and Output lists write a
 * size, then each element through that type's own writeToParcel and CREATOR.
 */
package com.kakao.tv.player.model.impression

import android.os.Parcel
import android.os.Parcelable
import com.kakao.tv.player.model.Output
import com.kakao.tv.player.model.enums.AgeType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Clip(
    val id: Long = 0,
    val description: String? = null,
    val duration: Long = 0,
    val thumbnailUrl: String? = null,
    val coverThumbnailUrl: String? = null,
    val ageLimit: AgeType? = null,
    val playCount: Long = 0,
    val commentCount: Long = 0,
    val wasLive: Boolean = false,
    val createTime: String? = null,
    val isVertical: Boolean = false,
    val clipChapterThumbnailList: MutableList<ClipChapterThumbnail>? = null,
    val tagList: MutableList<String>? = null,
    val videoOutputList: MutableList<Output>? = null,
    val adultThumbnail: Boolean = false,
    val isPaid: Boolean = false,
    val isPaidProductPlacementNotify: Boolean? = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Clip> = Creator()
    }

    class Creator : Parcelable.Creator<Clip> {
        override fun createFromParcel(parcel: Parcel): Clip {
            // Arguments are read in writeToParcel's order, and each one consumes the matching
            // bytes. ageLimit is rebuilt with valueOf from the stored name, which throws if the
            // name is not a current AgeType constant. isPaidProductPlacementNotify reads a
            // presence flag first and a value only when the flag is not 0.
            return Clip(
                id = parcel.readLong(),
                description = parcel.readString(),
                duration = parcel.readLong(),
                thumbnailUrl = parcel.readString(),
                coverThumbnailUrl = parcel.readString(),
                ageLimit = if (parcel.readInt() == 0) null else AgeType.valueOf(parcel.readString()!!),
                playCount = parcel.readLong(),
                commentCount = parcel.readLong(),
                wasLive = parcel.readInt() != 0,
                createTime = parcel.readString(),
                isVertical = parcel.readInt() != 0,
                clipChapterThumbnailList =
                if (parcel.readInt() == 0) null else {
                    // The element count is read first, then the nested creator runs once per
                    // element. For example, flag 1 and count 2 read two thumbnails.
                    MutableList(parcel.readInt()) {
                        ClipChapterThumbnail.CREATOR.createFromParcel(parcel)
                    }
                },
                tagList = parcel.createStringArrayList(),
                videoOutputList =
                if (parcel.readInt() == 0) null else {
                    MutableList(parcel.readInt()) {
                        Output.CREATOR.createFromParcel(parcel)
                    }
                },
                adultThumbnail = parcel.readInt() != 0,
                isPaid = parcel.readInt() != 0,
                isPaidProductPlacementNotify =
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<Clip?> = arrayOfNulls(size)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.id)
        dest.writeString(this.description)
        dest.writeLong(this.duration)
        dest.writeString(this.thumbnailUrl)
        dest.writeString(this.coverThumbnailUrl)
        // The enum is stored by name, not by ordinal, so reordering AgeType constants does not
        // change what is read back.
        if (this.ageLimit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(this.ageLimit.name)
        }
        dest.writeLong(this.playCount)
        dest.writeLong(this.commentCount)
        dest.writeInt(if (this.wasLive) 1 else 0)
        dest.writeString(this.createTime)
        dest.writeInt(if (this.isVertical) 1 else 0)
        // A null list writes only flag 0. An empty list writes 1 then 0, so null and empty stay
        // distinct after unparcelling.
        if (this.clipChapterThumbnailList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.clipChapterThumbnailList.size)
            for (clipChapterThumbnail in this.clipChapterThumbnailList) {
                clipChapterThumbnail.writeToParcel(dest, flags)
            }
        }
        // writeStringList encodes null itself, and createStringArrayList on the reading side turns
        // it back into null, so no separate flag is needed.
        dest.writeStringList(this.tagList)
        if (this.videoOutputList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.videoOutputList.size)
            for (videoOutput in this.videoOutputList) {
                videoOutput.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(if (this.adultThumbnail) 1 else 0)
        dest.writeInt(if (this.isPaid) 1 else 0)
        // Three states use up to two ints: null writes 0, true writes 1 then 1, and false writes 1
        // then 0.
        if (this.isPaidProductPlacementNotify == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.isPaidProductPlacementNotify) 1 else 0)
        }
    }
}

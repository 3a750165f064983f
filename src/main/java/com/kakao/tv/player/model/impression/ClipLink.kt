/*
 * ClipLink is a Moshi-serializable data class that also implements Parcelable by hand.
 * writeToParcel writes the three ids and the title, then, for each nullable nested object, an int
 * flag (1 present, 0 absent) followed by that object's own parcel data, with isFullVod written as
 * 1 or 0. createFromParcel reads the same sequence back in the same order, relying on Kotlin
 * evaluating constructor arguments left to right.
 */
package com.kakao.tv.player.model.impression

import android.os.Parcel
import android.os.Parcelable

import com.kakao.tv.player.model.toros.FeedbackData

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClipLink(
    val id: Long = 0,
    val channelId: Long = 0,
    val clipId: Long = 0,
    val displayTitle: String? = null,
    val channel: Channel? = null,
    val clip: Clip? = null,
    val isFullVod: Boolean = false,
    val feedbackData: FeedbackData? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(id)
            writeLong(channelId)
            writeLong(clipId)
            writeString(displayTitle)
            channel?.run {
                writeInt(1)
                // Inside run this is channel's own writeToParcel, appending its fields right after
                // the flag.
                writeToParcel(dest, flags)
            } ?: writeInt(0)
            clip?.run {
                writeInt(1)
                writeToParcel(dest, flags)
            } ?: writeInt(0)
            writeInt(if (isFullVod) 1 else 0)
            feedbackData?.run {
                writeInt(1)
                writeToParcel(dest, flags)
            } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ClipLink> {

        override fun createFromParcel(parcel: Parcel): ClipLink = parcel.run {
            ClipLink(readLong(), readLong(), readLong(), readString(),
                if (readInt() == 0) null else Channel.CREATOR.createFromParcel(parcel),
                if (readInt() == 0) null else Clip.CREATOR.createFromParcel(parcel), readInt() != 0,
                if (readInt() != 0) FeedbackData.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<ClipLink?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClipLink> = Creator()
    }
}

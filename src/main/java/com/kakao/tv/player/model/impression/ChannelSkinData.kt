/*
 * Holds an optional profile image url that Moshi reads from JSON and Android passes through a
 * Parcel as a single nullable string.
 */
package com.kakao.tv.player.model.impression

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChannelSkinData(
    val profileImageUrl: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(profileImageUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelSkinData> = Creator()
    }

    class Creator : Parcelable.Creator<ChannelSkinData> {
        override fun createFromParcel(parcel: Parcel): ChannelSkinData {
            // Reads back the one string that writeToParcel wrote, so the two must stay in step if
            // fields are added.
            return ChannelSkinData(parcel.readString())
        }

        override fun newArray(size: Int): Array<ChannelSkinData?> {
            return arrayOfNulls(size)
        }
    }
}

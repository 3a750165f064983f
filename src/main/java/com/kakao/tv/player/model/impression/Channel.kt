/*
 * Describes a channel that Moshi can read from JSON and Android can pass through a Parcel.
 * writeToParcel and Creator.createFromParcel must handle the same fields in the same order,
 * because the Parcel carries no names. Each nested object is preceded by an int flag telling
 * whether it is present.
 */
package com.kakao.tv.player.model.impression

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Channel(
    val id: Long = 0,
    val name: String? = null,
    val channelSkinData: ChannelSkinData? = null,
    val hasPlusFriend: Boolean = false,
    var friendChannel: Boolean = false,
    var friendCount: Int = 0,
    val plusFriendProfile: PlusFriendProfile? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        // A 0 marks a missing skin, and the reader then returns null without reading anything more
        // for it; a 1 means the nested object's own fields follow.
        if (channelSkinData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            channelSkinData.writeToParcel(dest, flags)
        }
        // Booleans travel as ints, 1 for true and 0 for false, and the reader treats any non-zero
        // value as true.
        dest.writeInt(if (hasPlusFriend) 1 else 0)
        dest.writeInt(if (friendChannel) 1 else 0)
        dest.writeInt(friendCount)

        if (plusFriendProfile == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            plusFriendProfile.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Channel> = Creator()
    }

    class Creator : Parcelable.Creator<Channel> {
        override fun createFromParcel(parcel: Parcel): Channel {
            val id = parcel.readLong()
            val name = parcel.readString()
            val channelSkinData = if (parcel.readInt() == 0) {
                null
            } else {
                ChannelSkinData.CREATOR.createFromParcel(parcel)
            }
            val hasPlusFriend = parcel.readInt() != 0
            val isFriendChannel = parcel.readInt() != 0
            val friendCount = parcel.readInt()
            val plusFriendProfile = if (parcel.readInt() == 0) {
                null
            } else {
                PlusFriendProfile.CREATOR.createFromParcel(parcel)
            }
            return Channel(
                id = id,
                name = name,
                channelSkinData = channelSkinData,
                hasPlusFriend = hasPlusFriend,
                friendChannel = isFriendChannel,
                friendCount = friendCount,
                plusFriendProfile = plusFriendProfile
            )
        }

        override fun newArray(size: Int): Array<Channel?> {
            return arrayOfNulls(size)
        }
    }
}

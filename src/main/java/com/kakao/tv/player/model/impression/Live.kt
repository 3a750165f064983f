/*
 * Describes a live broadcast. Moshi's generated adapter fills it from JSON, with the key
 * needPassword going to isNeedPassword, and it travels between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel write and read all seventeen fields in one fixed
 * order. Nullable enums, the profile list, the nested LiveAdditionalData and the nullable Boolean
 * each carry an int presence flag before their value. status and ccuCount are mutable, so a parcel
 * captures their values at the moment it is written.
 */
package com.kakao.tv.player.model.impression

import android.os.Parcel
import android.os.Parcelable
import com.kakao.tv.player.model.enums.AgeType
import com.kakao.tv.player.model.enums.LiveStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Live(
    val id: Long = 0L,
    val channelId: Long = 0L,
    val liveType: LiveType? = null,
    val description: String = "",
    var status: LiveStatus? = null,
    val ageLimit: AgeType? = null,
    var ccuCount: String? = null,
    val playCount: String? = null,
    val startTime: String = "",
    val thumbnailUrl: String? = null,
    val coverThumbnailUrl: String? = null,
    @Json(name = "needPassword")
    val isNeedPassword: Boolean = false,
    val tagList: List<String>? = null,
    val liveProfileList: List<LiveProfile>? = null,
    val liveAdditionalData: LiveAdditionalData? = null,
    val isPaidProductPlacementNotify: Boolean? = false,
    val reservedThumbnail: String? = null,
) : Parcelable {
    /**
     * 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    // Nullable values are preceded by a presence flag: 0 for null, 1 for a value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes must follow the exact order of the reads in Creator.createFromParcel, because a
        // Parcel carries no field names.
        dest.writeLong(id)
        dest.writeLong(channelId)
        val liveType = this.liveType
        if (liveType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by name, and valueOf on the reading side throws if that name is
            // not a constant of the enum.
            dest.writeString(liveType.name)
        }
        dest.writeString(description)
        val status = this.status
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(status.name)
        }
        val ageLimit = this.ageLimit
        if (ageLimit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(ageLimit.name)
        }
        // Nullable strings need no flag because Parcel.writeString records null itself.
        dest.writeString(ccuCount)
        dest.writeString(playCount)
        dest.writeString(startTime)
        dest.writeString(thumbnailUrl)
        dest.writeString(coverThumbnailUrl)
        dest.writeInt(if (isNeedPassword) 1 else 0)
        // writeStringList also encodes null, which createStringArrayList reads back as null.
        dest.writeStringList(tagList)
        val liveProfileList = this.liveProfileList
        if (liveProfileList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(liveProfileList.size)
            for (profile in liveProfileList) {
                // Each profile writes its fields inline, and every later field is misread unless
                // LiveProfile.CREATOR consumes exactly these bytes.
                profile.writeToParcel(dest, flags)
            }
        }
        val liveAdditionalData = this.liveAdditionalData
        if (liveAdditionalData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            liveAdditionalData.writeToParcel(dest, flags)
        }
        val isPaidProductPlacementNotify = this.isPaidProductPlacementNotify
        if (isPaidProductPlacementNotify == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Three states use up to two ints: null is 0, true is 1 then 1, and false is 1 then 0.
            dest.writeInt(if (isPaidProductPlacementNotify) 1 else 0)
        }
        dest.writeString(reservedThumbnail)
    }

    class Creator : Parcelable.Creator<Live> {
        override fun createFromParcel(parcel: Parcel): Live {
            val id = parcel.readLong()
            val channelId = parcel.readLong()
            // A 0 flag means no name follows, so readString is skipped.
            val liveType = if (parcel.readInt() == 0) null else LiveType.valueOf(parcel.readString()!!)
            val description = parcel.readString()
            val status = if (parcel.readInt() == 0) null else LiveStatus.valueOf(parcel.readString()!!)
            val ageLimit = if (parcel.readInt() == 0) null else AgeType.valueOf(parcel.readString()!!)
            val ccuCount = parcel.readString()
            val playCount = parcel.readString()
            val startTime = parcel.readString()
            val thumbnailUrl = parcel.readString()
            val coverThumbnailUrl = parcel.readString()
            val isNeedPassword = parcel.readInt() != 0
            val tagList = parcel.createStringArrayList()
            val liveProfileList: ArrayList<LiveProfile>?
            if (parcel.readInt() == 0) {
                liveProfileList = null
            } else {
                // The list is sized from the written count, and then that many profiles are read
                // in order.
                val size = parcel.readInt()
                liveProfileList = ArrayList(size)
                repeat(size) {
                    liveProfileList.add(LiveProfile.CREATOR.createFromParcel(parcel))
                }
            }
            val liveAdditionalData =
                if (parcel.readInt() == 0) null else LiveAdditionalData.CREATOR.createFromParcel(parcel)
            val isPaidProductPlacementNotify = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val reservedThumbnail = parcel.readString()
            // description and startTime were written from non-null properties, so the !!
            // assertions hold for a parcel produced by writeToParcel.
            return Live(
                id,
                channelId,
                liveType,
                description!!,
                status,
                ageLimit,
                ccuCount,
                playCount,
                startTime!!,
                thumbnailUrl,
                coverThumbnailUrl,
                isNeedPassword,
                tagList,
                liveProfileList,
                liveAdditionalData,
                isPaidProductPlacementNotify,
                reservedThumbnail,
            )
        }

        /**
         * Android uses this to allocate typed arrays, and every entry starts as null.
         */
        override fun newArray(size: Int): Array<Live?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Live> = Creator()
    }
}

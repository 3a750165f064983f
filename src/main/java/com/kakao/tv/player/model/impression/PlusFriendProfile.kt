/*
 * Holds a profile with an id, uuid, name and an optional image. It can be read from JSON, where
 * the image sits under the key profile_image, and passed as a Parcelable, where the image is
 * written as a presence flag followed by its own fields.
 */
package com.kakao.tv.player.model.impression

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlusFriendProfile(
    val id: Long = 0L,
    val uuid: String? =  null,
    val name: String? = null,
    @Json(name = "profile_image") val profileImage: PlusFriendProfileImage? = null
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PlusFriendProfile> = object : Parcelable.Creator<PlusFriendProfile> {
            override fun createFromParcel(source: Parcel): PlusFriendProfile = PlusFriendProfile(
                source.readLong(),
                source.readString(),
                source.readString(),
                source.readInt().let { if(it==0) null else PlusFriendProfileImage.CREATOR.createFromParcel(source) }
            )
            override fun newArray(size: Int): Array<PlusFriendProfile?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order must match createFromParcel: long id, uuid, name, then a flag of 0 or 1, and
     * the image's own data only when the flag is 1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.id)
        dest.writeString(this.uuid)
        dest.writeString(this.name)
        if (this.profileImage ==  null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            this.profileImage.writeToParcel(dest, flags)
        }
    }
}

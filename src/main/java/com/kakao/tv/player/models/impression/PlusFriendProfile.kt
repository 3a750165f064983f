/*
 * Models a profile with an id, uuid, name and nested profile image, which Gson fills from JSON and
 * which can pass between Android components through a Parcel. Gson maps the JSON key profile_image
 * to profileImage. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.kakao.tv.player.models.impression

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PlusFriendProfile(
        val id: Long = 0,
        val uuid: String? = null,
        val name: String? = null,
        @SerializedName(value = "profile_image")
        val profileImage: PlusFriendProfileImage? = null
) : Parcelable {
    /**
     * readParcelable uses the image class's loader to rebuild the nested object, and a null image
     * written by writeToParcel reads back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(PlusFriendProfileImage::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(uuid)
        parcel.writeString(name)
        parcel.writeParcelable(profileImage, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlusFriendProfile> {
        override fun createFromParcel(parcel: Parcel): PlusFriendProfile {
            return PlusFriendProfile(parcel)
        }

        override fun newArray(size: Int): Array<PlusFriendProfile?> {
            return arrayOfNulls(size)
        }
    }
}

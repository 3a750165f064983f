/*
 * Wraps a single image URL, which Gson fills from the JSON key small_url, and passes it through a
 * Parcel as one string.
 */
package com.kakao.tv.player.models.impression

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PlusFriendProfileImage(
        @SerializedName(value = "small_url")
        val profileImageUrl: String? = null
) : Parcelable {
    /**
     * Reads the one string that writeToParcel writes, so a null URL stays null, just as the
     * default does when JSON has no small_url.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(profileImageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlusFriendProfileImage> {
        override fun createFromParcel(parcel: Parcel): PlusFriendProfileImage {
            return PlusFriendProfileImage(parcel)
        }

        override fun newArray(size: Int): Array<PlusFriendProfileImage?> {
            return arrayOfNulls(size)
        }
    }
}

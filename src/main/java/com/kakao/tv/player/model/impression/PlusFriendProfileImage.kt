/*
 * Wraps one image URL, which is read from the JSON key small_url into profileImageUrl and written
 * to a Parcel as a single nullable string.
 */
package com.kakao.tv.player.model.impression

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlusFriendProfileImage(
        @Json(name = "small_url") val profileImageUrl: String? =  null
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PlusFriendProfileImage> = object : Parcelable.Creator<PlusFriendProfileImage> {
            override fun createFromParcel(source: Parcel): PlusFriendProfileImage = PlusFriendProfileImage(
                source.readString()
            )
            override fun newArray(size: Int): Array<PlusFriendProfileImage?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads exactly one string, so any field added here must be read back there
     * in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.profileImageUrl)
    }
}

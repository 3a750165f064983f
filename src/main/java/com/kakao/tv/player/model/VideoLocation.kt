/*
 * Holds where a video can be fetched from, along with its profile and content type, and carries it
 * across Android parcels. writeToParcel and Creator.createFromParcel must write and read the
 * fields in the same order.
 */
package com.kakao.tv.player.model

import android.os.Parcel
import android.os.Parcelable
import com.kakao.tv.player.model.enums.ContentType
import com.kakao.tv.player.model.enums.VideoProfile
import com.squareup.moshi.JsonClass

/**
 * Model class for Video location
 * @param url video location uri
 * @param profile the profile of the video
 */
@JsonClass(generateAdapter = true)
open class VideoLocation constructor(val url: String? = null,
                                     val profile: VideoProfile? = null,
                                     val contentType: ContentType? = null,
                                     val token: String? = null) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        // Each nullable enum is written as a 0/1 presence flag, followed by its constant name when
        // the flag is 1.
        if (profile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(profile.name)
        }

        if (contentType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(contentType.name)
        }
    }

    class Creator : Parcelable.Creator<VideoLocation> {
        override fun createFromParcel(parcel: Parcel): VideoLocation {
            return VideoLocation(
                    url = parcel.readString(),
                    profile = if (parcel.readInt() == 0) null else VideoProfile.valueOf(parcel.readString()!!),
                    contentType = if (parcel.readInt() == 0) null else ContentType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<VideoLocation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android parcel machinery looks up
         * by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VideoLocation> = Creator()
    }
}

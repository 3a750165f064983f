/*
 * Describes one video output's width, height, label and profile, and makes it Parcelable. The
 * Parcel constructor reads the fields in the same order that writeToParcel writes them, so both
 * must change together.
 */
package com.kakao.tv.player.models

import android.os.Parcel
import android.os.Parcelable
import com.kakao.tv.common.model.VideoProfile

data class Output(val width: Long = 0,
                  val height: Long = 0,
                  val label: String? = null,
                  val profile: VideoProfile? = null): Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString(),
            VideoProfile.values().getOrNull(parcel.readInt()))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(width)
        parcel.writeLong(height)
        parcel.writeString(label)
        // -1 stands for no profile, since an ordinal is never negative.
        parcel.writeInt(profile?.ordinal ?: -1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Output> {
        override fun createFromParcel(parcel: Parcel): Output {
            return Output(parcel)
        }

        override fun newArray(size: Int): Array<Output?> {
            return arrayOfNulls(size)
        }
    }
}

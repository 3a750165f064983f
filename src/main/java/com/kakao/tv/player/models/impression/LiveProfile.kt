/*
 * Carries a width and height pair, each defaulting to 0, that can cross an Android Parcel; CREATOR
 * rebuilds it by reading two ints.
 */
package com.kakao.tv.player.models.impression

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class LiveProfile(
    val width: Int = 0,
    val height: Int = 0
) : Parcelable {
    /**
     * Width is read first and height second, matching writeToParcel, so changing the order on only
     * one side swaps the dimensions.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveProfile> {
        override fun createFromParcel(parcel: Parcel): LiveProfile {
            return LiveProfile(parcel)
        }

        override fun newArray(size: Int): Array<LiveProfile?> {
            return arrayOfNulls(size)
        }
    }
}

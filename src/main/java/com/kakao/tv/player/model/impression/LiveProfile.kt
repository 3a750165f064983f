/*
 * Holds a width and a height, both defaulting to 0, which can be read from JSON through its
 * generated Moshi adapter and passed between Android components as a Parcelable.
 */
package com.kakao.tv.player.model.impression

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveProfile (
    val width: Int = 0,
    val height: Int = 0
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LiveProfile> = object : Parcelable.Creator<LiveProfile> {
        override fun createFromParcel(source: Parcel): LiveProfile {
            return LiveProfile(
                source.readInt(),
                source.readInt()
            )
        }
        override fun newArray(size: Int): Array<LiveProfile?> {
            return arrayOfNulls(size)
        }
    }
    }

    override fun describeContents(): Int {
        return 0
    }
    /**
     * Writes width then height; createFromParcel reads them back in that same order, so the two
     * methods must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.width)
        dest.writeInt(this.height)
    }
}

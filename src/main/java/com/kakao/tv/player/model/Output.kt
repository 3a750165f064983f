/*
 * Describes one output with a width, a height, an optional label and an optional VideoProfile.
 * Every field has a default, so the generated Moshi adapter may omit any of them. As a Parcelable
 * it writes and reads the four values in the same fixed order.
 */
package com.kakao.tv.player.model

import android.os.Parcel
import android.os.Parcelable
import com.kakao.tv.player.model.enums.VideoProfile
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Output(
    val width: Long = 0,
    val height: Long = 0,
    val label: String? = null,
    val profile: VideoProfile? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(width)
        parcel.writeLong(height)
        parcel.writeString(label)
        // A 0/1 flag comes before the profile so that null can be told apart from a present value,
        // and the enum travels as its name.
        if(profile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(profile.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Output> {
        override fun createFromParcel(parcel: Parcel): Output {
            return Output(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else VideoProfile.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<Output?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Output> = Creator()
    }
}

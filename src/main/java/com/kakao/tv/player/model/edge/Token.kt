/*
 * Holds a token entry whose status is optional while name, param, protocol and profile are
 * required. Moshi reads it from JSON through its generated adapter, and it is passed between
 * Android components as a Parcel, so writeToParcel and Creator.createFromParcel must keep the same
 * field order.
 */
package com.kakao.tv.player.model.edge

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Token(
        var status: String? = null,
        @Json(name = "name") val name: String,
        @Json(name = "param") val param: String,
        @Json(name = "protocol") val protocol: String,
        @Json(name = "profile") val profile: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(name)
        parcel.writeString(param)
        parcel.writeString(protocol)
        parcel.writeString(profile)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Token> {
        override fun createFromParcel(parcel: Parcel): Token {
            // status is read without !! because it may be null, while the other four slots use !!
            // and throw if a null string is read there.
            return Token(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Token?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Token> = Creator()
    }
}

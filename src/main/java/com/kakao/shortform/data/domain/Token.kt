/*
 * Identifier pair with an optional token string: id and tid are required, and token may be null.
 * The parcel holds the three strings in declaration order, and CREATOR must read them back in that
 * same order.
 */
package com.kakao.shortform.data.domain

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Token(
    val id: String,
    val tid: String,
    val token: String?
) : Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Token> {
            override fun createFromParcel(parcel: Parcel): Token {
                return Token(
                    id = parcel.readString()!!,
                    tid = parcel.readString()!!,
                    token = parcel.readString()
                )
            }
            override fun newArray(size: Int): Array<Token?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(tid)
        // A null token is written as a null string, and readString gives it back as null.
        dest.writeString(token)
    }
}

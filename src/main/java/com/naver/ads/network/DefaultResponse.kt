/*
 * Parcelable holder for a response body kept as one raw string. writeToParcel writes only that
 * string, and CREATOR reads it back, throwing IllegalArgumentException if the parcel holds null
 * there.
 */
package com.naver.ads.network

import android.os.Parcel
import android.os.Parcelable

internal data class DefaultResponse(
    val rawBody: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(rawBody)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<DefaultResponse> = object : Parcelable.Creator<DefaultResponse> {
            override fun createFromParcel(parcel: Parcel): DefaultResponse =
                DefaultResponse(requireNotNull(parcel.readString()))

            override fun newArray(size: Int): Array<DefaultResponse?> = arrayOfNulls(size)
        }
    }
}

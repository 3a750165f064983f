package com.naver.ads.network.raw

import android.os.Parcel
import android.os.Parcelable

/**
 * A key-value pair of an HTTP header.
 *
 * @property name The header name.
 * @property value The header value.
 */
data class HttpHeader(
    val name: String,
    val value: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written as name, then value, which is the order createFromParcel reads them. A
     * null value round-trips as null, but name must never be null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(value)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<HttpHeader> = object : Parcelable.Creator<HttpHeader> {
            override fun createFromParcel(parcel: Parcel): HttpHeader =
                HttpHeader(requireNotNull(parcel.readString()), parcel.readString())

            override fun newArray(size: Int): Array<HttpHeader?> = arrayOfNulls(size)
        }
    }
}

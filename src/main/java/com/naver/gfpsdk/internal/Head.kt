/*
 * Holds a version and a description and writes both to a Parcel as strings, version first.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable

data class Head internal constructor(
    val version: String,
    val description: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(version)
        dest.writeString(description)
    }
}

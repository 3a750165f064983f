/*
 * Holds a visual's id and key and writes them to a Parcel as two strings, id first, with no null
 * flags.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable

data class AdStyleVisual internal constructor(
    val id: String,
    val key: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(key)
    }
}

/*
 * Pairs a visibility ratio with a duration in milliseconds, parcelled as a double followed by a
 * long.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable

internal data class ViewableImpConfig(val ratio: Double, val ms: Long) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeDouble(ratio)
            writeLong(ms)
        }
    }
}

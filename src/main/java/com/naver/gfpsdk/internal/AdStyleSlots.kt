/*
 * Wraps a single type string and writes it as the only value in its Parcel form.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable

data class AdStyleSlots internal constructor(val type: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
    }
}

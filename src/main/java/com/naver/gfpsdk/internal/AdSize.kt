/*
 * Holds a width and height pair that writes itself to a Parcel as two ints, width first. AdInfo's
 * reader rebuilds it inline from those two ints.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable

/**
 * @suppress
 */
class AdSize(
    val width: Int,
    val height: Int
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(width)
        dest.writeInt(height)
    }

    override fun describeContents() = 0

    // Generated

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdSize) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    /**
     * Example: width 320 and height 50 give 31 * 320 + 50 = 9970.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdSize(" +
            "width=$width, " +
            "height=$height" +
            ")"
    }
}

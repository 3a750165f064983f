/*
 * Holds the two AdChoice strings, privacy and mute, and writes them to a Parcel in that order.
 * AdInfo's reader depends on that order. Equality and hashing cover both fields.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable

/**
 * @suppress
 */
class AdChoice(
    val privacy: String,
    val mute: String
) : Parcelable {
    /**
     * Privacy is written before mute. AdInfo.CREATOR reads the two strings back by position, so
     * swapping these lines would swap the values after a round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(privacy)
        dest.writeString(mute)
    }

    override fun describeContents() = 0

    // Generated

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdChoice) return false

        if (privacy != other.privacy) return false
        if (mute != other.mute) return false

        return true
    }

    override fun hashCode(): Int {
        var result = privacy.hashCode()
        result = 31 * result + mute.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdChoice(" +
            "privacy=$privacy, " +
            "mute=$mute" +
            ")"
    }
}

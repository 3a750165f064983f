/*
 * Tracks one event URI with a one-time switch, an offset and a mutable fired flag, exposes them
 * through TrackerBase overrides, and writes all five fields to a Parcel.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable
import unnamed.TrackerBase

data class ProgressEventTracker(
    override val uri: String,
    private val oneTime: Boolean,
    private val offset: Long,
    private var fired: Boolean,
    override val postfixPath: String
) : TrackerBase(), Parcelable {
    /**
     * After construction, only this method changes fired, and it never sets it back to false.
     */
    override fun markFired() {
        fired = true
    }

    override val isFired: Boolean
        get() = fired

    override fun isOneTime(): Boolean {
        return oneTime
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uri)
        // Booleans are written as ints: 1 for true and 0 for false.
        dest.writeInt(if (oneTime) 1 else 0)
        dest.writeLong(offset)
        dest.writeInt(if (fired) 1 else 0)
        dest.writeString(postfixPath)
    }
}

/*
 * Wraps one event URI with a one-time setting and a mutable fired flag, and carries all four
 * values, fired included, through a Parcel. Equality and hashing also include fired, so two
 * trackers differing only in fired state are unequal.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable
import unnamed.TrackerBase

/**
 * @suppress
 */
class NonProgressEventTracker(
    override val uri: String,
    override val postfixPath: String,
    private val oneTime: Boolean,
    private var fired: Boolean
) : TrackerBase(), Parcelable {

    /**
     * This convenience form starts unfired, with an empty postfixPath.
     */
    constructor(uri: String, oneTime: Boolean) : this(uri, "", oneTime, false)

    override fun isOneTime() = oneTime

    override val isFired: Boolean
        get() {
            return fired
        }

    /**
     * One-way: nothing in this class resets fired. Because fired takes part in equals and
     * hashCode, marking a tracker changes its hash and makes it unequal to an unfired copy.
     */
    override fun markFired() {
        fired = true
    }

    /**
     * Written fields follow a different order from the constructor's. CREATOR uses named arguments
     * arranged in this write order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uri)
        dest.writeInt(if (oneTime) 1 else 0)
        dest.writeInt(if (fired) 1 else 0)
        dest.writeString(postfixPath)
    }

    override fun describeContents() = 0

    // Generated

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NonProgressEventTracker) return false

        if (uri != other.uri) return false
        if (oneTime != other.oneTime) return false
        if (fired != other.fired) return false
        if (postfixPath != other.postfixPath) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = 31 * result + oneTime.hashCode()
        result = 31 * result + fired.hashCode()
        result = 31 * result + postfixPath.hashCode()
        return result
    }

    override fun toString(): String {
        return "NonProgressEventTracker(" +
            "uri=$uri, " +
            "oneTime=$oneTime, " +
            "fired=$fired, " +
            "postfixPath=$postfixPath" +
            ")"
    }

    companion object {
        /** Reads a tracker back in writeToParcel's order: uri, oneTime, fired, postfixPath. */
        @JvmField
        val CREATOR: Parcelable.Creator<NonProgressEventTracker> = object : Parcelable.Creator<NonProgressEventTracker> {
            override fun createFromParcel(source: Parcel) = NonProgressEventTracker(
                uri = source.readString()!!,
                oneTime = source.readInt() != 0,
                fired = source.readInt() != 0,
                postfixPath = source.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<NonProgressEventTracker>(size)
        }
    }
}

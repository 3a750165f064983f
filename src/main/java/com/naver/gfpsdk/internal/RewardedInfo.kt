/*
 * Carries a reward time, two int settings and an optional server callback, and writes them to a
 * Parcel in field order.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable

data class RewardedInfo(
    val rewardGrantSec: Long,
    val showCloseButton: Int,
    val preventLeave: Int,
    val s2sCallback: S2SCallback?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(rewardGrantSec)
        dest.writeInt(showCloseButton)
        dest.writeInt(preventLeave)

        // A 1 or 0 flag precedes the optional callback, whose url and timeout follow only when it
        // is present.
        if (s2sCallback != null) {
            dest.writeInt(1)
            s2sCallback.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    data class S2SCallback(
        val url: String,
        val callTimeoutMillis: Long,
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
            dest.writeLong(callTimeoutMillis)
        }
    }
}

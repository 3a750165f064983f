/*
 * Carries an ad's position within its pod, the pod's ad count and a time offset in milliseconds,
 * and writes them to and reads them from an Android Parcel.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.ResolvedAdPodInfo

/**
 * The defaults describe a lone ad: position 1 of 1 with no offset.
 */
internal data class ResolvedAdPodInfoImpl(
    val adPosition: Int = 1,
    val totalAds: Int = 1,
    override val timeOffsetMillis: Long = 0L,
) : ResolvedAdPodInfo, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the reads in createFromParcel (position, total, then offset), or
     * the values come back swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(adPosition)
        parcel.writeInt(totalAds)
        parcel.writeLong(timeOffsetMillis)
    }

    companion object CREATOR : Parcelable.Creator<ResolvedAdPodInfoImpl> {
        override fun createFromParcel(parcel: Parcel): ResolvedAdPodInfoImpl {
            return ResolvedAdPodInfoImpl(parcel.readInt(), parcel.readInt(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<ResolvedAdPodInfoImpl?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a banner's view data, ad object, numeric state, four progress flags and a start time as
 * one Parcelable snapshot, so they can be written out and restored together. The Parcel
 * constructor reads the fields in the same order that writeToParcel writes them.
 */
package com.kakao.tv.player.ad.model

import android.os.Parcel
import android.os.Parcelable

internal data class AdBannerSavedInstance(
    val viewData: AdBannerViewData?,
    val state: Int,
    val adBanner: ADBanner?,
    val isAdStarted: Boolean,
    val isAdCompleted: Boolean,
    val isOverSkipped: Boolean,
    val isAdVisible: Boolean,
    val startedTime: Long
) : Parcelable {
    /**
     * Nested Parcelables are read with their own class loaders; each flag byte reads as true for
     * any non-zero value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable<AdBannerViewData>(AdBannerViewData::class.java.classLoader),
            parcel.readInt(),
            parcel.readParcelable<ADBanner>(ADBanner::class.java.classLoader),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(viewData, flags)
        parcel.writeInt(state)
        parcel.writeParcelable(adBanner, flags)
        // Booleans are stored as one byte each, 1 or 0, in the order the constructor reads them
        // back.
        parcel.writeByte(if (isAdStarted) 1 else 0)
        parcel.writeByte(if (isAdCompleted) 1 else 0)
        parcel.writeByte(if (isOverSkipped) 1 else 0)
        parcel.writeByte(if (isAdVisible) 1 else 0)
        parcel.writeLong(startedTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdBannerSavedInstance> {
        override fun createFromParcel(parcel: Parcel): AdBannerSavedInstance {
            return AdBannerSavedInstance(parcel)
        }

        override fun newArray(size: Int): Array<AdBannerSavedInstance?> {
            return arrayOfNulls(size)
        }
    }
}

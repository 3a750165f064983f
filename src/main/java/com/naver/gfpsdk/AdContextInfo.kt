package com.naver.gfpsdk

import android.os.Parcel
import android.os.Parcelable

/** The ad server's context string for one ad ("adContext" of the ad response). */
data class AdContextInfo(val value: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdContextInfo> = object : Parcelable.Creator<AdContextInfo> {
            override fun createFromParcel(source: Parcel) = AdContextInfo(source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<AdContextInfo>(size)
        }
    }
}

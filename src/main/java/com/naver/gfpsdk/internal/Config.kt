/*
 * Carries the SDK init timestamp and two optional sub-configs, and writes them to a Parcel in
 * declaration order.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable

internal data class Config(
    val sdkInitLastUpdateMillis: Long,
    val viewableImpConfig: ViewableImpConfig?,
    val autoPlayConfig: AutoPlayConfig?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable sub-config is preceded by an int flag: 0 if absent, or 1 followed by its own
     * fields. A reader must follow this exact order to restore nulls.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(sdkInitLastUpdateMillis)
        if (viewableImpConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            viewableImpConfig.writeToParcel(parcel, flags)
        }
        if (autoPlayConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            autoPlayConfig.writeToParcel(parcel, flags)
        }
    }
}

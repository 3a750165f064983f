package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable

/**
 * @property visibleRatio 액티브뷰 측정을 위한 노출 가시 비율.
 * @property visibleTimeMillis 액티브뷰 측정을 위한 노출 지속 시간.
 * @property description 측정될 액티브뷰 타입에 대한 설명.
 */
internal data class ActiveViewImpressionType(
    val visibleRatio: Double,
    val visibleTimeMillis: Long,
    val description: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order is ratio, time, then description; whatever reads this parcel must consume them in the
     * same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeDouble(visibleRatio)
            writeLong(visibleTimeMillis)
            writeString(description)
        }
    }

    override fun toString() = "ActiveViewImpressionType(visibleRatio=$visibleRatio, " +
        "visibleTimeMillis=$visibleTimeMillis, desc=${description})"

    /**
     * Each description spells out ratio and time, e.g. 0.5 and 1000 ms give "50%+1s".
     */
    companion object {
        @JvmField
        val DEFAULT = ActiveViewImpressionType(0.5, 1000, "50%+1s")

        @JvmField
        val ONE_HUNDRED = ActiveViewImpressionType(0.5, 2000, "50%+2s")

        @JvmField
        val NATIVE = ActiveViewImpressionType(1.0, 0, "100%+0s")
    }
}

/*
 * Carries an auto-play time and a control type code, which default to Int.MAX_VALUE seconds and
 * code 1. The code is turned into its name both for toString and when writing to a Parcel.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable

/**
 * @property controlType 1 = DEFAULT, 2 = CENTER_VERTICAL_LINE_MET
 */
data class AutoPlayConfig @JvmOverloads internal constructor(
    val timeInSeconds: Int = Int.MAX_VALUE,
    val controlType: Int = 1
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String {
        val typeName = when (controlType) {
            1 -> "DEFAULT"
            2 -> "CENTER_VERTICAL_LINE_MET"
            else -> "null"
        }
        return "AutoPlayConfig(timeInSeconds=$timeInSeconds, controlType=$typeName)"
    }

    /**
     * The int seconds are followed by a string, not the int code; for example, controlType 2
     * writes "CENTER_VERTICAL_LINE_MET".
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(timeInSeconds)
        val value = when (controlType) {
            1 -> "DEFAULT"
            2 -> "CENTER_VERTICAL_LINE_MET"
            else -> throw NullPointerException()
        }
        dest.writeString(value)
    }
}

/*
 * Holds an ad style's type, id and optional visual and slot parts, and writes them to a Parcel in
 * that order, with each present part's own fields written inline.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable

data class AdStyle internal constructor(
    val type: String,
    val id: String,
    val visual: AdStyleVisual?,
    val slots: AdStyleSlots?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(id)
        // A 0 or 1 flag comes before each nullable part, so a reader knows whether that part's
        // fields follow; a null part writes only the 0.
        if (visual == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            visual.writeToParcel(dest, flags)
        }
        if (slots == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            slots.writeToParcel(dest, flags)
        }
    }
}

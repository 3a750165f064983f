/*
 * Holds a version string and an optional event list, and writes them to a Parcel in a fixed layout
 * that the private reader function consumes in the same order.
 */
package com.kakao.tv.common.model.katz

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
internal data class KatzPvt(
    var version: String? = null,
    var events: List<KatzPvtEvent>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.version)
        // A flag int separates a null list (0) from a present one (1, then size, then each event),
        // so an empty list comes back empty, not null.
        if (events != null) {
            dest.writeInt(1)
            dest.writeInt(events!!.size)
            for (event in events!!) {
                // Events are written inline without a class name, which is why the reader calls
                // KatzPvtEvent.CREATOR directly.
                event.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<KatzPvt> {
        override fun createFromParcel(parcel: Parcel): KatzPvt {
            return KatzPvt(parcel)
        }

        override fun newArray(size: Int): Array<KatzPvt?> {
            return arrayOfNulls(size)
        }
    }
}

private fun KatzPvt(parcel: Parcel): KatzPvt {
    var version: String? = null
    var events: MutableList<KatzPvtEvent>? = null
    version = parcel.readString()
    if (parcel.readInt() != 0) {
        val size = parcel.readInt()
        events = ArrayList<KatzPvtEvent>(size)
        // With size 0 the range 1..0 is empty and no event is read.
        for (i in 1..size) {
            events!!.add(KatzPvtEvent.CREATOR.createFromParcel(parcel))
        }
    }
    return KatzPvt(
        version, events
    )
}

/*
 * Parcelable event of name, time and type, all nullable; writeToParcel and CREATOR must use the
 * same order: name, time flag, time, type.
 */
package com.kakao.tv.common.model.qoe

import android.os.Parcel
import android.os.Parcelable

data class QoeEvent(val name: String?, val time: Int?, val type: String?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // A presence flag precedes the nullable time value
        if (time != null) {
            parcel.writeInt(1)
            parcel.writeInt(time)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<QoeEvent> {
        /**
         * Reads in write order; the second int is read only after a non-zero flag, so a null time
         * takes one int and a set time takes two.
         */
        override fun createFromParcel(parcel: Parcel) = QoeEvent(parcel.readString(), if (parcel.readInt() != 0) parcel.readInt() else null, parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<QoeEvent>(size)
    }
}

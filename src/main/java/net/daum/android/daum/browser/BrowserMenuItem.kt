/*
 * Carries a browser menu entry with its visibility and enabled state across a Parcel. The menu
 * type is written by enum name and each boolean as an int.
 */
package net.daum.android.daum.browser

import android.os.Parcel
import android.os.Parcelable

import unnamed.BrowserMenuType

data class BrowserMenuItem(
    val menu: BrowserMenuType,
    val isVisible: Boolean,
    val isEnabled: Boolean
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BrowserMenuItem> {
        /**
         * Reads in writeToParcel's order: name, visible, enabled. Writing "X", 1, 0 reads back as
         * visible true and enabled false. A null or unknown name throws.
         */
        override fun createFromParcel(parcel: Parcel): BrowserMenuItem {
            return BrowserMenuItem(
                BrowserMenuType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BrowserMenuItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the format that createFromParcel reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(menu.name)
        writeInt(if (isVisible) 1 else 0)
        writeInt(if (isEnabled) 1 else 0)
    }
}

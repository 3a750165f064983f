/*
 * Bundles browser launch options into a Parcelable stored under KEY: a URL, a referrer, a tab
 * position and several flags. Booleans travel as single bytes, 1 or 0. The Parcel constructor must
 * read values in exactly the order writeToParcel writes them: two strings, then six flag bytes,
 * then tabPosition.
 */
package net.daum.android.daum.browser

import android.os.Parcel
import android.os.Parcelable

class BrowserIntentExtras() : Parcelable {

    companion object {
        const val KEY = "browser.intent.extras"

        @JvmField
        val CREATOR = object : Parcelable.Creator<BrowserIntentExtras> {
            override fun createFromParcel(parcel: Parcel): BrowserIntentExtras = BrowserIntentExtras(parcel)
            override fun newArray(size: Int): Array<BrowserIntentExtras?> = arrayOfNulls(size)
        }
    }

    /**
     * Stays -1 unless set, including after a round trip through a Parcel.
     */
    var tabPosition = -1
    var browserUrl: String? = null
    var browserReferrer: String? = null
    var byUrlScheme = false
    var byCodeSearch = false
    var isRetainActivity = false
    var ignoreGuide = false
    var targetBlank = false
    var targetNoParent = false

    /**
     * Sets only the URL; every other field keeps its default.
     */
    constructor(browserUrl: String) : this() {
        this.browserUrl = browserUrl
    }

    constructor(parcel: Parcel) : this() {
        browserUrl = parcel.readString()
        browserReferrer = parcel.readString()
        // Any nonzero byte reads as true. This read order differs from the field declarations and
        // must match writeToParcel, not the declarations.
        byUrlScheme = parcel.readByte() != 0.toByte()
        targetBlank = parcel.readByte() != 0.toByte()
        targetNoParent = parcel.readByte() != 0.toByte()
        byCodeSearch = parcel.readByte() != 0.toByte()
        isRetainActivity = parcel.readByte() != 0.toByte()
        ignoreGuide = parcel.readByte() != 0.toByte()
        tabPosition = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(browserUrl)
        parcel.writeString(browserReferrer)
        parcel.writeByte(if (byUrlScheme) 1 else 0)
        parcel.writeByte(if (targetBlank) 1 else 0)
        parcel.writeByte(if (targetNoParent) 1 else 0)
        parcel.writeByte(if (byCodeSearch) 1 else 0)
        parcel.writeByte(if (isRetainActivity) 1 else 0)
        parcel.writeByte(if (ignoreGuide) 1 else 0)
        // tabPosition is written last as an int, so it must also be the last value read.
        parcel.writeInt(tabPosition)
    }

    override fun describeContents(): Int = 0
}

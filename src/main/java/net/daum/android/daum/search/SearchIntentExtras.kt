/*
 * Carries search launch options between components as a Parcelable. It holds two launch-source
 * flags, a keyword, a category, a referrer and a DA type that defaults to -1. Writing and reading
 * must use the same field order.
 */
package net.daum.android.daum.search

import android.os.Parcel
import android.os.Parcelable

class SearchIntentExtras() : Parcelable {

    var isLaunchedByHome: Boolean = false
    var isLaunchedByWidget: Boolean = false
    var keyword: String? = null
    var category: String? = null
    var daParamType: Int = -1
    var referrer: String? = null

    /**
     * Fields are read in the exact order writeToParcel wrote them: referrer comes before
     * daParamType, unlike the declaration order. Reordering either side corrupts the values.
     */
    constructor(parcel: Parcel) : this() {
        // Booleans travel as one byte each, and any nonzero byte reads as true.
        isLaunchedByHome = parcel.readByte() != 0.toByte()
        isLaunchedByWidget = parcel.readByte() != 0.toByte()
        keyword = parcel.readString()
        category = parcel.readString()
        referrer = parcel.readString()
        daParamType = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isLaunchedByHome) 1 else 0)
        parcel.writeByte(if (isLaunchedByWidget) 1 else 0)
        parcel.writeString(keyword)
        parcel.writeString(category)
        parcel.writeString(referrer)
        parcel.writeInt(daParamType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        const val KEY = "search.intent.extras"

        @JvmField
        val CREATOR: Parcelable.Creator<SearchIntentExtras> = object : Parcelable.Creator<SearchIntentExtras> {
            override fun createFromParcel(parcel: Parcel): SearchIntentExtras {
                return SearchIntentExtras(parcel)
            }

            override fun newArray(size: Int): Array<SearchIntentExtras?> {
                return arrayOfNulls(size)
            }
        }
    }
}

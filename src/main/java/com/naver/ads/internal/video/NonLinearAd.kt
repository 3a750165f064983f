/*
 * Wraps a resolved ad and its caller macros together with one chosen non-linear creative. It
 * reports that creative's size and returns zero for every linear metric. A creative tracker is
 * built during construction, and construction throws if none can be made. Parcel writing stores
 * the ad, the macro count, each key and value, then the creative, and the creator reads them back
 * in that exact order.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.ResolvedAd
import com.naver.ads.video.vast.ResolvedNonLinear
import unnamed.throwNullPointer

class NonLinearAd(
    val ad: ResolvedAd,
    val givenMacros: Map<String, String>,
    suggestedCreative: ResolvedNonLinear,
): BaseSelectedAd.CreativeAd<ResolvedNonLinear>(ad, givenMacros) {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NonLinearAd> = NonLinearAdParcelCreator()
    }

    class NonLinearAdParcelCreator : Parcelable.Creator<NonLinearAd> {

        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): NonLinearAd {
            val parsedAd = parcel.readParcelable<ResolvedAd>(NonLinearAd::class.java.classLoader)!!
            val size = parcel.readInt()
            // Keys and values are read in the order they were written. They come back as nullable
            // strings and are cast to the non-null map type.
            val params = LinkedHashMap<String?, String?>(size)
            for (i in 0 until size) {
                val key = parcel.readString()
                val value = parcel.readString()
                params[key] = value
            }
            val nonLinear = parcel.readParcelable<ResolvedNonLinear>(NonLinearAd::class.java.classLoader)!!
            return NonLinearAd(parsedAd, params as Map<String, String>, nonLinear)
        }

        override fun newArray(size: Int): Array<NonLinearAd?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * This must stay declared above tracker and the size fields, because initializers run in order
     * and all three read it through getCreative.
     */
    private val suggestedCreative = suggestedCreative

    private val tracker = createCreativeTracker(getCreative()) ?: throwNullPointer("Tracker of Non Linear creative is required.")

    /**
     * A missing width or height reads as 0.
     */
    private val creativeWidth = getCreative().width ?: 0

    private val creativeHeight = getCreative().height ?: 0

    public override fun getCreative(): ResolvedNonLinear {
        return suggestedCreative
    }

    public override fun isLinear(): Boolean {
        return false
    }

    public override fun getNonLinearWidth(): Int {
        return creativeWidth
    }

    public override fun getNonLinearHeight(): Int {
        return creativeHeight
    }

    public override fun getLinearWidth(): Int {
        return 0
    }

    public override fun getLinearHeight(): Int {
        return 0
    }

    public override fun getLinearBitrate(): Int {
        return 0
    }

    public override fun getCreativeTracker(): CreativeTracker? {
        return tracker
    }

    public override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(ad, flags)
        parcel.writeInt(givenMacros.size)
        for ((key, value) in givenMacros) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
        parcel.writeParcelable(suggestedCreative, flags)
    }
}

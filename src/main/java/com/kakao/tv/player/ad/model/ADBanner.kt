/*
 * Describes one ad banner (its kind, text, image and click-through links, timing strings and
 * tracking URL lists) that is assembled through the nested Builder and can be passed between
 * Android components as a Parcelable. Callers get a Builder from the companion builder(), set
 * fields by chaining, and call build(), which copies every Builder field into a new banner.
 * writeToParcel and the private Parcel constructor must keep the same field order, and the type
 * travels as its enum ordinal.
 */
package com.kakao.tv.player.ad.model

import android.os.Parcel
import android.os.Parcelable

class ADBanner : Parcelable {
    /**
     * The ordinals of these constants are what get parcelled, so adding or reordering constants
     * changes how previously written parcels are read back.
     */
    enum class Type {
        TEXT_BANNER,
        MID_TEXT_BANNER,
        REMIND_BANNER,
        OTHER_BANNER;
    }

    var type: Type
    var title: String?
    var bannerUrl: String?
    var clickThroughUrl: String?
    var duration: String?
    var displayPer: String?
    var impressionTrackingUrls: List<String>?
    var clickTrackingUrls: List<String>?

    init {
        type = Type.OTHER_BANNER
    }

    /**
     * Copies the Builder's values by reference at build time; the final type is the Builder's,
     * which is OTHER_BANNER unless type() was called.
     */
    constructor(builder: Builder) {
        type = Type.OTHER_BANNER
        title = builder.title
        bannerUrl = builder.bannerUrl
        clickThroughUrl = builder.clickThroughUrl
        duration = builder.duration
        displayPer = builder.displayPer
        impressionTrackingUrls = builder.impressionTrackingUrls
        clickTrackingUrls = builder.clickTrackingUrls
        type = builder.type
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: five strings, then two string
     * lists, then the type ordinal.
     */
    private constructor(source: Parcel) {
        type = Type.OTHER_BANNER
        title = source.readString()
        bannerUrl = source.readString()
        clickThroughUrl = source.readString()
        duration = source.readString()
        displayPer = source.readString()
        impressionTrackingUrls = source.createStringArrayList()
        clickTrackingUrls = source.createStringArrayList()
        // Maps the stored ordinal back to a constant; an ordinal outside 0..3 would throw
        // ArrayIndexOutOfBoundsException.
        type = Type.values()[source.readInt()]
    }

    /**
     * The constructor is internal, so code outside the module starts from ADBanner.builder(); each
     * setter returns the same Builder for chaining.
     */
    class Builder internal constructor() {
        var type: Type
        var title: String? = null
        var bannerUrl: String? = null
        var clickThroughUrl: String? = null
        var duration: String? = null
        var displayPer: String? = null
        var impressionTrackingUrls: List<String>? = null
        var clickTrackingUrls: List<String>? = null

        init {
            type = Type.OTHER_BANNER
        }

        fun title(title: String? ) = apply {
            this.title = title
        }

        fun type(value: Type) = apply {
            type = value
        }

        fun bannerUrl(bannerUrl: String?) = apply {
            this.bannerUrl = bannerUrl
        }

        fun clickThroughUrl(clickThroughUrl: String?) = apply {
            this.clickThroughUrl = clickThroughUrl
        }

        fun duration(duration: String?) = apply {
            this.duration = duration
        }

        fun displayPer(displayPer: String?) = apply {
            this.displayPer = displayPer
        }

        fun impressionTrackingUrls(impressionTrackingUrls: List<String>?) = apply {
            this.impressionTrackingUrls = impressionTrackingUrls
        }

        fun clickTrackingUrls(clickTrackingUrls: List<String>?) = apply {
            this.clickTrackingUrls = clickTrackingUrls
        }

        fun build(): ADBanner {
            return ADBanner(this)
        }
    }

    /**
     * Leaves out the type and both tracking-URL lists.
     */
    override fun toString(): String {
        return "ADBanner [title=" + title + ", bannerUrl=" + bannerUrl + ", clickThroughUrl=" + clickThroughUrl + ", duration=" + duration + ", displayPer=" + displayPer + "]"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(bannerUrl)
        dest.writeString(clickThroughUrl)
        dest.writeString(duration)
        dest.writeString(displayPer)
        dest.writeStringList(impressionTrackingUrls)
        dest.writeStringList(clickTrackingUrls)
        // Written last to match the read order in the Parcel constructor.
        dest.writeInt(type.ordinal)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ADBanner> = object : Parcelable.Creator<ADBanner> {
            override fun createFromParcel(source: Parcel): ADBanner {
                return ADBanner(source)
            }

            override fun newArray(size: Int): Array<ADBanner?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun builder() = Builder()
    }

}

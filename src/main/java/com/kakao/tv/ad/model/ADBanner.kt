/*
 * Holds one ad banner's data, filled in through a chained Builder and passed between Android
 * components as a Parcelable. The Builder collects values, and build() copies them into a new
 * banner. writeToParcel and the private Parcel constructor must handle the same fields in the same
 * order: five strings, then two string lists, then the type's ordinal last. Android uses CREATOR
 * to rebuild a banner from a Parcel, and that call ends in the private constructor.
 */
package com.kakao.tv.ad.model

import android.os.Parcel
import android.os.Parcelable

class ADBanner : Parcelable {
    var title: String? = null
    var type: Type = Type.OTHER_BANNER
    var bannerUrl: String? = null
    var clickThroughUrl: String? = null
    var duration: String? = null
    var displayPer: String? = null
    var impressionTrackingUrls: List<String>? = null
    var clickTrackingUrls: List<String>? = null

    enum class Type {
        TEXT_BANNER, MID_TEXT_BANNER, REMIND_BANNER, OTHER_BANNER
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so changing the order on one
     * side only makes every later field read the wrong data.
     */
    private constructor(`in`: Parcel) {
        title = `in`.readString()
        bannerUrl = `in`.readString()
        clickThroughUrl = `in`.readString()
        duration = `in`.readString()
        displayPer = `in`.readString()
        impressionTrackingUrls = `in`.createStringArrayList()
        clickTrackingUrls = `in`.createStringArrayList()
        // The stored int is read back by position in Type.values(). Reordering or inserting
        // constants changes which type a given number decodes to, and a number outside the range
        // throws ArrayIndexOutOfBoundsException.
        type = Type.values()[`in`.readInt()]
    }

    /**
     * Assigns the builder's list references directly, so the banner and the builder share the same
     * list objects.
     */
    constructor(builder: ADBanner.Builder) {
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
     * Leaves out type and both tracking-URL lists.
     */
    override fun toString(): String {
        return "ADBanner [title=$title, bannerUrl=$bannerUrl, clickThroughUrl=$clickThroughUrl, duration=$duration, displayPer=$displayPer]"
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
        // writeStringList accepts a null list, and the matching createStringArrayList read gives
        // null back.
        dest.writeStringList(impressionTrackingUrls)
        dest.writeStringList(clickTrackingUrls)
        // Written as an index; for example, MID_TEXT_BANNER is stored as 1.
        dest.writeInt(type.ordinal)
    }

    /**
     * Unset fields stay null, and type defaults to OTHER_BANNER, the same defaults as ADBanner
     * itself.
     */
    class Builder {
        var title: String? = null
        var type: Type = Type.OTHER_BANNER
        var bannerUrl: String? = null
        var clickThroughUrl: String? = null
        var duration: String? = null
        var displayPer: String? = null
        var impressionTrackingUrls: List<String>? = null
        var clickTrackingUrls: List<String>? = null

        fun title(value: String?): Builder {
            title = value
            return this
        }

        fun type(value: Type): Builder {
            type = value
            return this
        }

        fun bannerUrl(value: String?): Builder {
            bannerUrl = value
            return this
        }

        fun clickThroughUrl(value: String?): Builder {
            clickThroughUrl = value
            return this
        }

        fun duration(value: String?): Builder {
            duration = value
            return this
        }

        fun displayPer(value: String?): Builder {
            displayPer = value
            return this
        }

        fun impressionTrackingUrls(value: List<String>?): Builder {
            impressionTrackingUrls = value
            return this
        }

        fun clickTrackingUrls(value: List<String>?): Builder {
            clickTrackingUrls = value
            return this
        }

        fun build(): ADBanner {
            return ADBanner(this)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ADBanner> = object : Parcelable.Creator<ADBanner> {
            override fun createFromParcel(`in`: Parcel): ADBanner {
                return ADBanner(`in`)
            }

            override fun newArray(size: Int): Array<ADBanner?> {
                // Returns a slot array of the requested size with every entry null.
                return arrayOfNulls(size)
            }
        }

        @JvmStatic fun builder(): Builder {
            return Builder()
        }
    }
}

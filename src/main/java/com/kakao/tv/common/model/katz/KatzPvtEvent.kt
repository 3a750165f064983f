/*
 * Describes one tracking event with a time, URL, ad-id flag and optional type and name, which Gson
 * maps from lowercase JSON strings through the SerializedName values. Parcel support writes the
 * fields in a fixed order, and the private reader function must read them back in exactly that
 * order.
 */
package com.kakao.tv.common.model.katz

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class KatzPvtEvent(
    val withAdId: Boolean = false,
    var time: Int = 0,
    val url: String = "",
    var type: Type? = null,
    var name: Name? = null
) : Parcelable {
    enum class Type {
        @SerializedName("interval")
        INTERVAL,
        @SerializedName("running_time")
        RUNNING_TIME,
        @SerializedName("offset")
        OFFSET
    }

    enum class Name {
        @SerializedName("impression")
        IMPRESSION,
        @SerializedName("start")
        START,
        @SerializedName("playing")
        PLAYING,
        @SerializedName("watching")
        WATCHING,
        @SerializedName("complete")
        COMPLETE,
        @SerializedName("profile_change")
        PROFILE_CHANGE,
        @SerializedName("ad_request")
        AD_REQUEST,
        @SerializedName("end")
        END
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout: withAdId as 0 or 1, time, url, then for type and for name a presence flag followed
     * by the constant name when present.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (this.withAdId) 1 else 0)
        dest.writeInt(this.time)
        dest.writeString(this.url)
        if (type != null) {
            dest.writeInt(1)
            // The Kotlin constant name such as RUNNING_TIME is stored, not the JSON value
            // running_time, so renaming a constant breaks reading parcels written before the
            // rename.
            dest.writeString(type!!.name)
        } else {
            dest.writeInt(0)
        }
        if (name != null) {
            dest.writeInt(1)
            dest.writeString(name!!.name)
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<KatzPvtEvent> {
        override fun createFromParcel(parcel: Parcel): KatzPvtEvent {
            return KatzPvtEvent(parcel)
        }

        override fun newArray(size: Int): Array<KatzPvtEvent?> {
            return arrayOfNulls(size)
        }
    }
}

private fun KatzPvtEvent(parcel: Parcel): KatzPvtEvent {
    var type: KatzPvtEvent.Type? = null
    var name: KatzPvtEvent.Name? = null
    val withAdId = parcel.readInt() != 0
    val time = parcel.readInt()
    // url is non-null in the class, so a null string here throws.
    val url = parcel.readString()!!
    if (parcel.readInt() != 0) {
        // valueOf throws IllegalArgumentException if the stored name matches no constant.
        type = KatzPvtEvent.Type.valueOf(parcel.readString()!!)
    }
    if (parcel.readInt() != 0) {
        name = KatzPvtEvent.Name.valueOf(parcel.readString()!!)
    }
    return KatzPvtEvent(withAdId, time, url, type, name)
}

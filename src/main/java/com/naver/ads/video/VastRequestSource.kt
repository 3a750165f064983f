/*
 * Sealed set of VAST request sources: XmlSource carries a VAST document as text, and UriSource
 * carries a location to load it from. Each writes its single value to the parcel, and its CREATOR
 * reads it back.
 */
package com.naver.ads.video

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

sealed class VastRequestSource : VideoAdsRequestSource() {

    internal data class XmlSource(
        val xml: String,
    ) : VastRequestSource() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(xml)
        }

        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR: Parcelable.Creator<XmlSource> = XmlSourceCreator()
        }
    }

    internal data class UriSource(
        val uri: Uri,
    ) : VastRequestSource() {
        override fun describeContents(): Int = 0

        /**
         * The Uri is written as a nested Parcelable, preceded by its class name.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(uri, flags)
        }

        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR: Parcelable.Creator<UriSource> = UriSourceCreator()
        }
    }
}

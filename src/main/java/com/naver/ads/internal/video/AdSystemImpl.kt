/*
 * Builds an ad-system value from a VAST XML element, taking the version from the element's
 * attribute and the server name from its text content, and carries both through a Parcel. The
 * companion acts as the parser factory by delegating to parse, and it also exposes the Parcel
 * creator. writeToParcel and createFromParcel must keep the same two-string order.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.raw.AdSystem
import org.xmlpull.v1.XmlPullParser
import unnamed.ParserFactory

data class AdSystemImpl(
    override val version: String?,
    override val adServerName: String?,
) : AdSystem, Parcelable {

    companion object : ParserFactory<AdSystemImpl> {

        const val VERSION_ATTR = "version"

        @JvmField
        val CREATOR: Parcelable.Creator<AdSystemImpl> = AdSystemParcelCreator()

        @JvmStatic
        fun parse(xpp: XmlPullParser): AdSystemImpl {
            val version = xpp.getStringAttributeValue(VERSION_ATTR)
            val adServerName = xpp.getContent()

            return AdSystemImpl(version, adServerName)
        }

        public override fun createFromXmlPullParser(parser: XmlPullParser): AdSystemImpl {
            return parse(parser)
        }
    }

    class AdSystemParcelCreator : Parcelable.Creator<AdSystemImpl> {

        override fun createFromParcel(parcel: Parcel): AdSystemImpl {
            // Reads version first and server name second, which is the order writeToParcel writes
            // them.
            return AdSystemImpl(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AdSystemImpl?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(version)
        parcel.writeString(adServerName)
    }
}

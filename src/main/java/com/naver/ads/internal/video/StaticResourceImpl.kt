/*
 * Holds a VAST StaticResource element's creativeType attribute and its text URI. Both are parceled
 * as two nullable strings in a fixed order.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.raw.StaticResource
import org.xmlpull.v1.XmlPullParser
import unnamed.ParserFactory

/**
 * VAST StaticResource element: its creativeType attribute and its text, the resource's URI.
 */
internal data class StaticResourceImpl(
    override val creativeType: String?,
    override val uri: String?,
) : StaticResource {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // creativeType is written before uri, and createFromParcel reads them in that order;
        // changing one side alone would swap the two fields.
        dest.writeString(creativeType)
        dest.writeString(uri)
    }

    companion object : ParserFactory<StaticResourceImpl> {
        /**
         * The attribute name read from the element's start tag.
         */
        const val CREATIVE_TYPE_ATTR = "creativeType"

        @JvmField
        val CREATOR: Parcelable.Creator<StaticResourceImpl> = object : Parcelable.Creator<StaticResourceImpl> {
            override fun createFromParcel(source: Parcel) = StaticResourceImpl(source.readString(), source.readString())

            override fun newArray(size: Int): Array<StaticResourceImpl?> = arrayOfNulls(size)
        }

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): StaticResourceImpl {
            // The attribute is read while the parser still sits on the start tag.
            val creativeType = xpp.getStringAttributeValue(CREATIVE_TYPE_ATTR)
            // getContent runs after the attribute read, and its text becomes the uri.
            return StaticResourceImpl(creativeType, xpp.getContent())
        }
    }
}

/*
 * Holds a universal ad identifier taken from an XML element and carries it across Android Parcels.
 * parse fills idRegistry and idValue from attributes and value from the element text, using
 * DEFAULT_VALUE for any missing piece. writeToParcel and CREATOR must write and read the three
 * strings in the same order: idRegistry, idValue, value.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.raw.UniversalAdId
import org.xmlpull.v1.XmlPullParser
import unnamed.ParserFactory

data class UniversalAdIdImpl(
    override val idRegistry: String = DEFAULT_VALUE,
    val idValue: String = DEFAULT_VALUE,
    override val value: String = DEFAULT_VALUE,
) : UniversalAdId {

    /**
     * Returning 0 means the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idRegistry)
        parcel.writeString(idValue)
        parcel.writeString(value)
    }

    override fun toString(): String {
        return "UniversalAdIdImpl(idRegistry=$idRegistry, idValue=$idValue, value=$value)"
    }

    companion object : ParserFactory<UniversalAdIdImpl> {

        const val ATTR_ID_REGISTRY = "idRegistry"
        const val ATTR_ID_VALUE = "idValue"
        const val DEFAULT_VALUE = "unknown"

        @JvmField
        val CREATOR = object : Parcelable.Creator<UniversalAdIdImpl> {
            override fun createFromParcel(parcel: Parcel): UniversalAdIdImpl {
                // The non-null assertions hold for parcels written by writeToParcel, since all
                // three properties are non-null Strings.
                return UniversalAdIdImpl(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<UniversalAdIdImpl?> {
                return arrayOfNulls(size)
            }
        }

        override fun createFromXmlPullParser(parser: XmlPullParser): UniversalAdIdImpl {
            return parse(parser)
        }

        @JvmStatic
        fun parse(xpp: XmlPullParser): UniversalAdIdImpl {
            val idRegistry = xpp.getStringAttributeValue(ATTR_ID_REGISTRY, DEFAULT_VALUE)
            val idValue = xpp.getStringAttributeValue(ATTR_ID_VALUE, DEFAULT_VALUE)
            // A null content result becomes DEFAULT_VALUE, which is "unknown".
            val value = xpp.getContent() ?: DEFAULT_VALUE
            return UniversalAdIdImpl(idRegistry, idValue, value)
        }
    }
}

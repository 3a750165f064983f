/*
 * Holds one closed-caption file entry: type and language attributes plus the element's text as its
 * URI, each optional. The parser does no validation, so missing values stay null. Parceling writes
 * and reads the three strings positionally in type, language, uri order.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import org.xmlpull.v1.XmlPullParser
import unnamed.ParserFactory

internal data class ClosedCaptionFileImpl(
    val type: String?,
    val language: String?,
    val uri: String?,
) : Parcelable {

    companion object Parser : ParserFactory<ClosedCaptionFileImpl> {

        const val TYPE_ATTRIBUTE = "type"
        const val LANGUAGE_ATTRIBUTE = "language"

        @JvmField
        val CREATOR: Parcelable.Creator<ClosedCaptionFileImpl> = object :
            Parcelable.Creator<ClosedCaptionFileImpl> {
            override fun createFromParcel(parcel: Parcel): ClosedCaptionFileImpl {
                val readString = parcel.readString()
                val readString2 = parcel.readString()

                // The three reads map positionally to type, language and uri, matching
                // writeToParcel.
                return ClosedCaptionFileImpl(
                    readString, readString2, parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ClosedCaptionFileImpl?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): ClosedCaptionFileImpl {
            val typeAttributeValue = xpp.getStringAttributeValue(TYPE_ATTRIBUTE)
            val languageAttributeValue = xpp.getStringAttributeValue(LANGUAGE_ATTRIBUTE)
            // The element's text content becomes uri; no attribute supplies it.
            val content = xpp.getContent()

            return ClosedCaptionFileImpl(
                typeAttributeValue, languageAttributeValue, content
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(language)
        // Any change to this write order must be mirrored in createFromParcel.
        dest.writeString(uri)
    }
}

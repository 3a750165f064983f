/*
 * Holds one VAST Category: a required authority attribute plus the element's text as the category
 * code. Builds it from an XmlPullParser, throwing when the authority is absent. Writes it to a
 * Parcel and reads it back in authority-then-code order.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.raw.Category
import org.xmlpull.v1.XmlPullParser
import unnamed.ParserFactory

internal data class CategoryImpl(
    val authority: String,
    override val categoryCode: String?,
) : Category {

    companion object Parser : ParserFactory<CategoryImpl?> {

        const val AUTHORITY_ATTRIBUTE = "authority"

        @JvmField
        val CREATOR: Parcelable.Creator<CategoryImpl> = object :
            Parcelable.Creator<CategoryImpl> {
            override fun createFromParcel(parcel: Parcel): CategoryImpl {
                val readString = parcel.readString()
                // Fields are read in the same order writeToParcel writes them: authority first,
                // then category code.
                return CategoryImpl(readString, parcel.readString())
            }

            // Parcelable.Creator needs this to build typed arrays of the class.
            override fun newArray(size: Int): Array<CategoryImpl?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): CategoryImpl? {
            val authorityAttributeValue = xpp.getStringAttributeValue(AUTHORITY_ATTRIBUTE)
            val categoryCodeValue = xpp.getContent()

            // Without an authority attribute the parser throws a NullPointerException.
            return if (authorityAttributeValue != null) {
                CategoryImpl(authorityAttributeValue, categoryCodeValue)
            } else {
                throw NullPointerException("authority is required element.")
                null
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(authority)
        // Order must stay in step with createFromParcel, which reads the two strings positionally.
        dest.writeString(categoryCode)
    }
}

/*
 * Holds the URI text of a VAST JavaScriptResource element and carries it through a Parcel as one
 * nullable string.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.raw.JavaScriptResource
import org.xmlpull.v1.XmlPullParser
import unnamed.ParserFactory

/**
 * VAST JavaScriptResource element: its text is the script's URI.
 */
internal data class JavaScriptResourceImpl(
    override val uri: String?,
) : JavaScriptResource {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uri)
    }

    companion object : ParserFactory<JavaScriptResourceImpl> {
        @JvmField
        val CREATOR: Parcelable.Creator<JavaScriptResourceImpl> = object : Parcelable.Creator<JavaScriptResourceImpl> {
            // Reads back the single string that writeToParcel writes.
            override fun createFromParcel(source: Parcel) = JavaScriptResourceImpl(source.readString())

            override fun newArray(size: Int): Array<JavaScriptResourceImpl?> = arrayOfNulls(size)
        }

        /**
         * The URI is the element's text as returned by getContent.
         */
        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser) = JavaScriptResourceImpl(xpp.getContent())
    }
}

/*
 * Models one VAST Tracking element, built from an XML pull parser sitting on its start tag or read
 * back from a parcel. The parcel holds three strings in the order event, url, offset, and CREATOR
 * reads them in that same order. The event travels by its enum constant name, not its attribute
 * key, so createFromParcel restores it with valueOf.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.raw.Tracking
import com.naver.ads.video.vast.raw.TrackingEvent
import org.xmlpull.v1.XmlPullParser
import unnamed.ParserFactory

/**
 * VAST Tracking element: its event and offset attributes and its text, the tracking URL.
 */
internal data class TrackingImpl(
    override val event: TrackingEvent?,
    override val url: String,
    override val offset: String?,
) : Tracking {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // An unknown event is null here; it is written as a null string and the let in
        // createFromParcel skips valueOf, so it comes back as null.
        dest.writeString(event?.name)
        dest.writeString(url)
        dest.writeString(offset)
    }

    companion object : ParserFactory<TrackingImpl> {
        const val EVENT_ATTR = "event"
        const val OFFSET_ATTR = "offset"

        @JvmField
        val CREATOR: Parcelable.Creator<TrackingImpl> = object : Parcelable.Creator<TrackingImpl> {
            override fun createFromParcel(source: Parcel) = TrackingImpl(
                source.readString()?.let { TrackingEvent.valueOf(it) },
                source.readString().orEmpty(),
                source.readString()
            )

            override fun newArray(size: Int): Array<TrackingImpl?> = arrayOfNulls(size)
        }

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): TrackingImpl {
            // The attributes are read while the parser still sits on the start tag.
            val event = TrackingEvent.parse(xpp.getStringAttributeValue(EVENT_ATTR))
            val offset = xpp.getStringAttributeValue(OFFSET_ATTR)
            // The element's text becomes the url, with an empty string in place of null.
            return TrackingImpl(event, xpp.getContent().orEmpty(), offset)
        }
    }
}

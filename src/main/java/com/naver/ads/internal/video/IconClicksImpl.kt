/*
 * Parses an IconClicks element from an XmlPullParser into an immutable value holding one optional
 * click-through URL and a list of click-tracking URLs. parse passes tag-to-handler pairs to
 * parseElements, and the handlers fill local accumulators; createFromXmlPullParser only delegates
 * to parse.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.vast.raw.IconClicks
import org.xmlpull.v1.XmlPullParser
import unnamed.ParserFactory

internal data class IconClicksImpl(
    override val iconClickThrough: String?,
    override val iconClickTrackings: List<String>,
) : IconClicks {

    companion object : ParserFactory<IconClicksImpl> {
        const val ICON_CLICK_THROUGH = "IconClickThrough"

        const val ICON_CLICK_TRACKING = "IconClickTracking"

        @JvmStatic
        fun parse(xpp: XmlPullParser): IconClicksImpl {
            var iconClickThrough: String? = null
            var iconClickTrackings: MutableList<String> = mutableListOf()
            // Each IconClickThrough handler overwrites the previous value, so with repeated
            // elements the last one wins, while every IconClickTracking handler appends through
            // addIfNotNull in document order.
            xpp.parseElements(
                ICON_CLICK_THROUGH to { iconClickThrough = xpp.getContent() },
                ICON_CLICK_TRACKING to { iconClickTrackings.addIfNotNull(xpp.getContent()) },
            )
            return IconClicksImpl(iconClickThrough, iconClickTrackings)
        }

        override fun createFromXmlPullParser(parser: XmlPullParser): IconClicksImpl = parse(parser)
    }
}

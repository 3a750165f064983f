/*
 * Builds an advertiser value from an XML pull parser positioned on its element, taking the
 * identifier from an attribute and the name from the element's text, both nullable.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.vast.raw.Advertiser
import kotlinx.parcelize.Parcelize
import org.xmlpull.v1.XmlPullParser
import unnamed.ParserFactory

@Parcelize
data class AdvertiserImpl(
    override val id: String?,
    override val name: String?
) : Advertiser {

    companion object : ParserFactory<AdvertiserImpl> {
        const val ID_ATTRIBUTE = "id"

        // Reads the id attribute and the text content of an <Advertiser> element.
        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): AdvertiserImpl {
            val id = xpp.getStringAttributeValue(ID_ATTRIBUTE)
            val name = xpp.getContent()
            return AdvertiserImpl(id, name)
        }
    }
}

/*
 * Builds an AdParametersImpl from the current XML element, taking the xmlEncoded attribute as a
 * nullable Boolean and the element's content as metaData.
 */
package com.naver.ads.internal.video

import org.xmlpull.v1.XmlPullParser
import unnamed.AdParameters
import unnamed.ParserFactory

data class AdParametersImpl(
    override val xmlEncoded: Boolean?,
    val metaData: String?
) : AdParameters  {
    companion object : ParserFactory<AdParametersImpl> {
        const val XML_ENCODED_ATTR = "xmlEncoded"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): AdParametersImpl {
            val xmlEncoded = xpp.getBooleanAttributeValue(XML_ENCODED_ATTR)
            // metaData is nullable, so an element with no content still yields an instance.
            val metaData = xpp.getContent()

            return AdParametersImpl(xmlEncoded, metaData)
        }
    }
}

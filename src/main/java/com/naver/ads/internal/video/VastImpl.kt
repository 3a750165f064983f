/*
 * Parses the root VAST element from an XML pull parser into a version string, a list of error
 * texts and a list of ads, dispatching each child tag to a handler through parseElements.
 */
package com.naver.ads.internal.video

import org.xmlpull.v1.XmlPullParser
import unnamed.ParserFactory
import unnamed.Vast

data class VastImpl(
    override val version: String?,
    override val errors: List<String>,
    override val ads: List<Ad>
) : Vast {

    companion object : ParserFactory<VastImpl> {
        const val VERSION_ATTRIBUTE = "version"
        const val ERROR_TAG = "Error"
        const val AD_TAG = "Ad"

        // Reads the version attribute and collects the <Error> and <Ad> children.
        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): VastImpl {
            val errors = ArrayList<String>()
            val ads = ArrayList<Ad>()
            val version = xpp.getStringAttributeValue(VERSION_ATTRIBUTE)
            xpp.parseElements(
                ERROR_TAG to { errors.addIfNotNull(xpp.getContent()) },
                AD_TAG to { ads.add(Ad.createFromXmlPullParser(xpp)) }
            )
            return VastImpl(version, errors, ads)
        }
    }
}

/*
 * Maps a VAST Ad element to an Ad. parse reads the id, sequence, conditionalAd and adType
 * attributes from the current start tag, then hands any InLine and Wrapper children to their own
 * parsers through parseElements. The companion also serves as a ParserFactory, and its
 * createFromXmlPullParser delegates to parse.
 */
package com.naver.ads.internal.video

import org.xmlpull.v1.XmlPullParser
import unnamed.MediaType
import unnamed.ParserFactory

data class Ad(
    val id: String?,
    val sequence: Int?,
    val conditionalAd: Boolean,
    val adType: MediaType,
    val inLine: VastInLine?,
    val wrapper: WrapperImpl?
) {

    override fun toString(): String {
        return "AdImpl(id=$id, sequence=$sequence, conditionalAd=$conditionalAd, adType=$adType, " +
            "inLine=$inLine, wrapper=$wrapper)"
    }

    companion object : ParserFactory {
        const val TAG_ID = "id"
        const val ATTR_SEQUENCE = "sequence"
        const val ATTR_CONDITIONAL_AD = "conditionalAd"
        const val ATTR_AD_TYPE = "adType"
        const val TAG_IN_LINE = "InLine"
        const val TAG_WRAPPER = "Wrapper"

        override fun createFromXmlPullParser(parser: XmlPullParser): Any {
            return parse(parser)
        }

        @JvmStatic
        fun parse(xpp: XmlPullParser): Ad {
            // Attributes are read first because XmlPullParser exposes them only while it is
            // positioned on the start tag, and parseElements then moves on through the children.
            val id = xpp.getStringAttributeValue(TAG_ID)
            val sequence = xpp.getIntegerAttributeValue(ATTR_SEQUENCE)
            val conditionalAd = xpp.getBooleanAttributeValue(ATTR_CONDITIONAL_AD, false)
            // Missing or unrecognised ad types fall back to VIDEO.
            val adType = run {
                val adTypeRawValue = xpp.getStringAttributeValue(ATTR_AD_TYPE)
                // The match is against enum constant names with case ignored, so "video" and
                // "Video" both yield VIDEO.
                MediaType.values().find { it.name.equals(adTypeRawValue, ignoreCase = true) }
                    ?: MediaType.VIDEO
            }
            // Each stays null unless its child element appears, and if both InLine and Wrapper are
            // present, both are kept.
            var inLine : VastInLine? = null
            var wrapper : WrapperImpl? = null
            xpp.parseElements(
                Pair(TAG_IN_LINE) {
                    inLine = VastInLine.parse(xpp)
                },
                Pair(TAG_WRAPPER) {
                    wrapper = WrapperImpl.parse(xpp)
                }
            )
            return Ad(id, sequence, conditionalAd, adType, inLine, wrapper)
        }
    }
}

/*
 * Parses a VAST CompanionAds element into its optional required setting and its Companion
 * children. The parse is reachable both through the ParserFactory interface and through a static
 * entry point.
 */
package com.naver.ads.internal.video

import org.xmlpull.v1.XmlPullParser
import unnamed.CompanionRequired
import unnamed.ParserFactory
import unnamed.VastCompanionAds

internal data class CompanionAdsImpl(
    override val required: CompanionRequired?,
    val companions: List<CompanionAdImpl>,
) : VastCompanionAds {

    companion object : ParserFactory<CompanionAdsImpl> {
        const val REQUIRED_ATTRIBUTE = "required"
        const val COMPANION_ELEMENT = "Companion"

        override fun createFromXmlPullParser(parser: XmlPullParser): CompanionAdsImpl {
            return parse(parser)
        }

        @JvmStatic
        fun parse(xpp: XmlPullParser): CompanionAdsImpl {
            // Matched case-insensitively against the enum names, so "all" finds ALL if such a
            // constant exists; an absent or unknown value gives null.
            val required = xpp.getStringAttributeValue(REQUIRED_ATTRIBUTE)?.let { required
                ->
                CompanionRequired.values().find { it.name.equals(required, ignoreCase = true) }
            }
            val companions = ArrayList<CompanionAdImpl>()
            // Each Companion child is parsed in document order, and any child whose parse returns
            // null is left out of the list.
            xpp.parseElements(
                COMPANION_ELEMENT to { companions.addIfNotNull(CompanionAdImpl.createFromXmlPullParser(xpp)) },
            )
            return CompanionAdsImpl(required, companions)
        }
    }
}

/*
 * Builds an immutable VastInLine record from an XML pull parser positioned on one ad element. The
 * companion's parse keeps one local variable per field and hands parseElements a set of handlers,
 * each keyed by a child tag name, that fill those variables. It then passes every variable to the
 * constructor. Single-valued children overwrite their variable, while repeated children append to
 * a list. The AdVerifications, Creatives and Extensions wrappers are read by a nested
 * parseElements call on the same parser, and nested objects are built by each child type's own
 * parser.
 */
package com.naver.ads.internal.video

import org.xmlpull.v1.XmlPullParser
import unnamed.Pair2
import unnamed.ParserFactory
import unnamed.PropertyHolder
import unnamed.VastAd

data class VastInLine(
    override val adSystem: AdSystemImpl?,
    override val adTitle: String?,
    override val impressions: List<String>,
    override val adServingId: String?,
    override val categories: List<CategoryImpl>,
    override val description: String?,
    override val advertiser: AdvertiserImpl?,
    override val pricing: PricingImpl?,
    override val survey: String?,
    override val errors: List<String>,
    override val adVerifications: List<VerificationImpl>,
    override val creatives: List<Creative>,
    override val extensions: List<ExtensionData>,
    override val viewableImpression: ViewableImpressionImpl?,
    override val expires: Int?
) : VastAd {

    // The string form is labelled "InLineImpl".
    override fun toString(): String {
        // Lists all fifteen properties in constructor order.
        return "InLineImpl(" +
            "adSystem=$adSystem, " +
            "adTitle=$adTitle, " +
            "impressions=$impressions, " +
            "adServingId=$adServingId, " +
            "categories=$categories, " +
            "description=$description, " +
            "advertiser=$advertiser, " +
            "pricing=$pricing, " +
            "survey=$survey, " +
            "errors=$errors, " +
            "adVerifications=$adVerifications, " +
            "creatives=$creatives, " +
            "extensions=$extensions, " +
            "viewableImpression=$viewableImpression, " +
            "expires=$expires" +
            ")"
    }

    /**
     * Implementing ParserFactory lets the class's companion be passed wherever a factory is
     * expected; createFromXmlPullParser only forwards to parse.
     */
    companion object : ParserFactory<VastInLine> {
        /**
         * These are the element names parse matches. AdVerifications, Creatives and Extensions are
         * wrapper names whose own children are matched by Verification, Creative and Extension.
         */
        const val AD_VERIFICATIONS = "AdVerifications"
        const val VERIFICATION = "Verification"
        const val CREATIVES = "Creatives"
        const val CREATIVE = "Creative"
        const val EXTENSIONS = "Extensions"
        const val EXTENSION = "Extension"
        const val VIEWABLE_IMPRESSION = "ViewableImpression"
        const val EXPIRES = "Expires"
        const val AD_SYSTEM = "AdSystem"
        const val AD_TITLE = "AdTitle"
        const val IMPRESSION = "Impression"
        const val AD_SERVING_ID = "AdServingId"
        const val CATEGORY = "Category"
        const val DESCRIPTION = "Description"
        const val ADVERTISER = "Advertiser"
        const val PRICING = "Pricing"
        const val SURVEY = "Survey"
        const val ERROR = "Error"

        override fun createFromXmlPullParser(parser: XmlPullParser): VastInLine = parse(parser)

        @JvmStatic
        fun parse(xpp: XmlPullParser): VastInLine {
            var adSystem: AdSystemImpl? = null
            var adTitle: String? by PropertyHolder()
            val impressions = mutableListOf<String>()
            var adServingId: String? by PropertyHolder()
            val categories = mutableListOf<CategoryImpl>()
            var description: String? by PropertyHolder()
            var advertiser: AdvertiserImpl? by PropertyHolder()
            var pricing: PricingImpl? by PropertyHolder()
            var survey: String? by PropertyHolder()
            val errors = mutableListOf<String>()
            val verifications = mutableListOf<VerificationImpl>()
            val creatives = mutableListOf<Creative>()
            val extensions = mutableListOf<ExtensionData>()
            var viewableImpression: ViewableImpressionImpl? by PropertyHolder()
            var expires: Int? by PropertyHolder()

            // Each Pair2 binds one tag name to a handler that reads the current element from xpp;
            // tag names with no Pair2 here have no handler.
            xpp.parseElements(
                Pair2(AD_SYSTEM) { adSystem = AdSystemImpl.XML_FACTORY.parse(xpp) },
                Pair2(AD_TITLE) { adTitle = xpp.getContent() },
                Pair2(IMPRESSION) { impressions.addIfNotNull(xpp.getContent()) },
                Pair2(AD_SERVING_ID) { adServingId = xpp.getContent() },
                Pair2(CATEGORY) { categories.add(CategoryImpl.PARSER.parse(xpp)) },
                Pair2(DESCRIPTION) { description = xpp.getContent() },
                Pair2(ADVERTISER) { advertiser = AdvertiserImpl.PARSER.parse(xpp) },
                Pair2(PRICING) { pricing = PricingImpl.PARSER.parse(xpp) },
                Pair2(SURVEY) { survey = xpp.getContent() },
                Pair2(ERROR) { errors.addIfNotNull(xpp.getContent()) },
                Pair2(AD_VERIFICATIONS) {
                    // The inner call reads only the wrapper's children and binds only
                    // Verification, so verifications collect just from inside AdVerifications.
                    xpp.parseElements(
                        Pair2(VERIFICATION) { verifications.add(VerificationImpl.PARSER.parse(xpp)) }
                    )
                },
                Pair2(CREATIVES) {
                    xpp.parseElements(
                        Pair2(CREATIVE) { creatives.add(Creative.COMPANION.parse(xpp)) }
                    )
                },
                Pair2(EXTENSIONS) {
                    xpp.parseElements(
                        Pair2(EXTENSION) { extensions.add(ExtensionData.ExtensionParser.parse(xpp)) }
                    )
                },
                Pair2(VIEWABLE_IMPRESSION) { viewableImpression = ViewableImpressionImpl.PARSER.parse(xpp) },
                Pair2(EXPIRES) { expires = xpp.getContent()?.toIntOrNull() },
            )

            // The mutable lists are handed over as they are, so the record holds these same list
            // instances, exposed only through the read-only List type.
            return VastInLine(
                adSystem,
                adTitle,
                impressions,
                adServingId,
                categories,
                description,
                advertiser,
                pricing,
                survey,
                errors,
                verifications,
                creatives,
                extensions,
                viewableImpression,
                expires
            )
        }
    }
}

/*
 * Models one VAST creative element, builds it from an XML pull parser, and then splits it into
 * resolvable creatives, one per format. The companion parse reads the element's id, adId, sequence
 * and apiFramework attributes. It then walks the child elements by tag to fill the universal ids,
 * extensions and linear, non-linear and companion parts, and constructs the data class.
 * createResolvedCreatives is then called on the result to get one resolvable entry per linear
 * block, non-linear ad and companion, and each entry shares this creative's common fields.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.vast.ResolvedCreative
import org.xmlpull.v1.XmlPullParser

internal data class Creative(
    override val id: String?,
    override val adId: String?,
    override val sequence: Int?,
    override val apiFramework: String?,
    override val universalAdIds: List<UniversalAdIdImpl>,
    override val creativeExtensions: List<ExtensionData>,
    override val linear: LinearImpl?,
    override val nonLinearAds: NonLinearAdsImpl?,
    override val companionAds: CompanionAdsImpl?,
) : VastCreative {

    /**
     * The order is fixed: the linear entry comes first, then one entry per non-linear ad, then one
     * per companion, each in list order. A creative with none of these yields an empty list. For
     * example, a linear plus two companions gives three entries, with the linear at index 0.
     */
    fun createResolvedCreatives(): List<ResolvableCreative<out ResolvedCreative>> {
        return mutableListOf<ResolvableCreative<out ResolvedCreative>>().apply {
            linear?.let {
                add(LinearResolvedCreative(this@Creative, it))
            }
            nonLinearAds?.nonLinears?.forEach {
                add(NonLinearResolvedAd(this@Creative, it))
            }
            companionAds?.companions?.forEach {
                add(ResolvedCompanionBuilder(this@Creative, it))
            }
        }
    }

    override fun toString(): String {
        return "CreativeImpl(id=$id, adId=$adId, sequence=$sequence, apiFramework=$apiFramework, " +
            "universalAdIds=$universalAdIds, creativeExtensions=$creativeExtensions, linear=$linear, " +
            "nonLinearAds=$nonLinearAds, companionAds=$companionAds)"
    }

    /**
     * Serves as the parser factory for the Creative element; createFromXmlPullParser only forwards
     * to parse and widens the result to Any?.
     */
    companion object : ParserFactory {

        private const val ATTR_ID = "id"
        private const val ATTR_AD_ID = "adId"
        private const val ATTR_SEQUENCE = "sequence"
        private const val ATTR_API_FRAMEWORK = "apiFramework"

        private const val TAG_UNIVERSAL_AD_ID = "UniversalAdId"
        private const val TAG_CREATIVE_EXTENSIONS = "CreativeExtensions"
        private const val TAG_CREATIVE_EXTENSION = "CreativeExtension"
        private const val TAG_LINEAR = "Linear"
        private const val TAG_NON_LINEAR_ADS = "NonLinearAds"
        private const val TAG_COMPANION_ADS = "CompanionAds"

        override fun createFromXmlPullParser(parser: XmlPullParser): Any? {
            return parse(parser)
        }

        @JvmStatic
        fun parse(xpp: XmlPullParser): Creative {
            val creativeId = xpp.getStringAttributeValue(ATTR_ID)
            val creativeAdId = xpp.getStringAttributeValue(ATTR_AD_ID)
            val sequence = xpp.getIntegerAttributeValue(ATTR_SEQUENCE)
            val apiFramework = xpp.getStringAttributeValue(ATTR_API_FRAMEWORK)
            // Repeated UniversalAdId or CreativeExtension tags append in document order, so these
            // lists keep every occurrence, and they stay empty when no such tag appears.
            val universalAdIds = mutableListOf<UniversalAdIdImpl>()
            val creativeExtensions = mutableListOf<ExtensionData>()
            var linear by PropertyHolder<LinearImpl>()
            var nonLinearAds by PropertyHolder<NonLinearAdsImpl>()
            var companionAds by PropertyHolder<CompanionAdsImpl>()
            xpp.parseElements(
                TAG_UNIVERSAL_AD_ID to {
                    universalAdIds += UniversalAdIdImpl.parse(xpp)
                },
                TAG_CREATIVE_EXTENSIONS to {
                    // Only CreativeExtension children of the CreativeExtensions wrapper are
                    // collected; other children of the wrapper have no handler here.
                    xpp.parseElements(
                        TAG_CREATIVE_EXTENSION to {
                            creativeExtensions.add(ExtensionData.parse(xpp))
                        },
                    )
                },
                TAG_LINEAR to {
                    linear = LinearImpl.parse(xpp)
                },
                TAG_NON_LINEAR_ADS to {
                    nonLinearAds = NonLinearAdsImpl.parse(xpp)
                },
                TAG_COMPANION_ADS to {
                    companionAds = CompanionAdsImpl.parse(xpp)
                }
            )
            return Creative(
                id = creativeId,
                adId = creativeAdId,
                sequence = sequence,
                apiFramework = apiFramework,
                universalAdIds = universalAdIds,
                creativeExtensions = creativeExtensions,
                linear = linear,
                nonLinearAds = nonLinearAds,
                companionAds = companionAds,
            )
        }
    }
}

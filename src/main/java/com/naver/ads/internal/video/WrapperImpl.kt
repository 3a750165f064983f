/*
 * Builds an immutable WrapperImpl from a VAST Wrapper element read through an XmlPullParser. parse
 * reads the three attributes first, while the parser sits on the Wrapper start tag, because
 * XmlPullParser exposes attributes only for the current start tag. It then hands each child
 * element, matched by tag name, to a lambda that fills local lists or single values.
 * AdVerifications, Extensions and Creatives are containers, so they get a nested parseElements
 * call. VastAdTagUri is the one required child; without it no object is built.
 */
package com.naver.ads.internal.video

import org.xmlpull.v1.XmlPullParser
import unnamed.ParserFactory
import unnamed.Preconditions
import unnamed.ValueDelegate
import unnamed.Wrapper

/**
 * VAST Wrapper
 */
internal data class WrapperImpl(
    override val followAdditionalWrappers: Boolean = true,
    override val allowMultipleAds: Boolean = false,
    override val fallbackOnNoAd: Boolean?,
    override val impressions: List<String>,
    override val vastAdTagUri: String,
    override val adSystem: AdSystemImpl?,
    override val errors: List<String>,
    override val viewableImpression: ViewableImpressionImpl?,
    override val adVerifications: List<VerificationImpl>,
    override val extensions: List<ExtensionData>,
    override val creatives: List<Creative>,
    override val blockedAdCategories: List<String>,
) : Wrapper {

    /**
     * Acts as the ParserFactory for Wrapper, so the parsing logic is reachable both statically and
     * through the factory interface.
     */
    companion object : ParserFactory {
        /**
         * Parse Wrapper element
         * ```
         * Attributes : followAdditionalWrappers, allowMultipleAds, fallbackOnNoAd
         * Sub elements : Impression, VastAdTagUri, AdSystem, Error, ViewableImpression, AdVerifications, Extensions, Creatives, BlockedAdCategories
         * ```
         */
        @JvmStatic
        fun parse(xpp: XmlPullParser): WrapperImpl? {
            // Attributes
            val followAdditionalWrappers = getBooleanAttributeValue(xpp, followAdditionalWrappersTag, true)
            val allowMultipleAds = getBooleanAttributeValue(xpp, allowMultipleAdsTag, false)
            // Unlike the two calls above, this one passes no default, which matches the nullable
            // fallbackOnNoAd field.
            val fallbackOnNoAd = getBooleanAttributeValue(xpp, fallbackOnNoAdTag)

            // Elements
            val impressions = mutableListOf<String>()
            // Single-valued children are held through ValueDelegate. A repeated tag is assigned
            // again rather than collected.
            var vastAdTagUri: String? by ValueDelegate()
            var adSystem: AdSystemImpl? by ValueDelegate()
            val errors = mutableListOf<String>()
            var viewableImpression: ViewableImpressionImpl? by ValueDelegate()
            val adVerifications = mutableListOf<VerificationImpl>()
            val extensions = mutableListOf<ExtensionData>()
            val creatives = mutableListOf<Creative>()
            val blockedAdCategories = mutableListOf<String>()
            parseElements(
                xpp,
                impressionTag to {
                    // List-valued tags keep every occurrence in document order, so two Impression
                    // elements give a two-entry impressions list.
                    impressions.addContent(getContent(xpp))
                },
                vastAdTagUriTag to {
                    vastAdTagUri = getContent(xpp)
                },
                adSystemTag to {
                    adSystem = AdSystemImpl.parse(xpp)
                },
                errorTag to {
                    errors.addContent(getContent(xpp))
                },
                viewableImpressionTag to {
                    viewableImpression = ViewableImpressionImpl.parse(xpp)
                },
                adVerificationsTag to {
                    // Only Verification children inside AdVerifications are collected; the
                    // container itself adds nothing.
                    parseElements(
                        xpp,
                        verificationTag to {
                            adVerifications.add(VerificationImpl.parse(xpp))
                        }
                    )
                },
                extensionsTag to {
                    parseElements(
                        xpp,
                        extensionTag to {
                            extensions.add(ExtensionData.parse(xpp))
                        },
                    )
                },
                creativesTag to {
                    parseElements(
                        xpp,
                        creativeTag to {
                            creatives.add(Creative.parse(xpp))
                        },
                    )
                },
                blockedAdCategoriesTag to {
                    blockedAdCategories.addContent(getContent(xpp))
                }
            )
            // The delegated property is copied into a local val because Kotlin cannot smart-cast a
            // delegated property to non-null.
            val vastAdTagUriValue = vastAdTagUri
            if (null == vastAdTagUriValue) {
                Preconditions.throwNullPointer("$vastAdTagUriTag elem is required value.")
                // This is reached only if throwNullPointer returns without throwing, so callers of
                // parse must handle null.
                return null
            }
            // The mutable lists built above are passed in directly and exposed through the
            // read-only List fields.
            return WrapperImpl(
                followAdditionalWrappers,
                allowMultipleAds,
                fallbackOnNoAd,
                impressions,
                vastAdTagUriValue,
                adSystem,
                errors,
                viewableImpression,
                adVerifications,
                extensions,
                creatives,
                blockedAdCategories
            )
        }

        /**
         * Tag names are matched against child elements exactly as written, including case.
         */
        const val creativeTag = "Creative"
        const val blockedAdCategoriesTag = "BlockedAdCategories"
        /**
         * These three are attribute names on the Wrapper element, not child tags.
         */
        const val followAdditionalWrappersTag = "followAdditionalWrappers"
        const val allowMultipleAdsTag = "allowMultipleAds"
        const val fallbackOnNoAdTag = "fallbackOnNoAd"
        const val impressionTag = "Impression"
        const val vastAdTagUriTag = "VastAdTagUri"
        const val adSystemTag = "AdSystem"
        const val errorTag = "Error"
        const val viewableImpressionTag = "ViewableImpression"
        const val adVerificationsTag = "AdVerifications"
        const val verificationTag = "Verification"
        const val extensionsTag = "Extensions"
        const val extensionTag = "Extension"
        const val creativesTag = "Creatives"

        /**
         * Returns Any?, so callers going through the factory must cast the result, which may be
         * null, to WrapperImpl.
         */
        override fun createFromXmlPullParser(parser: XmlPullParser): Any? {
            return parse(parser)
        }
    }
}

/*
 * Models the decoded ad response: a top-level result with an `exist` flag and a list of creatives,
 * each carrying typed asset lists such as images, texts, profile images, CTA buttons, badges and
 * hint assets. Callers pass the number of ads they need to `isSuccess` or `isInsufficientAds`,
 * which compare it with the creative count. Each creative can merge its coded assets into one
 * lookup map, and its image assets can pick dark-mode URLs and colors, falling back to the light
 * values.
 */
package com.obleria.sdk.model.response

import android.graphics.drawable.Drawable
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import unnamed.CreativeSpecCodeSerializer
import unnamed.PopupLayout
import unnamed.VastModelResponse

/**
 * Only `type` and `exist` have no default, so decoding fails when either is absent; every other
 * field falls back to null.
 */
@Serializable
internal data class ObleRiaResponse(
    @SerialName("creative_spec_code")
    @Serializable(with = CreativeSpecCodeSerializer::class) val creativeSpecCode: String? = null,
    @SerialName("ad_title") val adTitle: String? = null,
    val type: String,
    val exist: Boolean,
    val creatives: List<Creative>? = null,
    val status: String? = null,
    @SerialName("partner_units") val partnerUnits: List<ObleRiaPartnerUnit>? = null,
) {

    /**
     * A null creatives list counts as zero creatives, so an `adCount` of zero or less is always
     * satisfied.
     */
    private fun isSufficientAdsReceived(adCount: Int): Boolean =
        (creatives?.size ?: 0) >= adCount

    /**
     * True only when the response exists and holds fewer creatives than requested, for example 2
     * creatives with `adCount` 3. When `exist` is false this and `isSuccess` both return false.
     */
    internal fun isInsufficientAds(adCount: Int): Boolean =
        exist && !isSufficientAdsReceived(adCount)

    /**
     * When `exist` is true this is exactly the negation of `isInsufficientAds`. With 3 creatives
     * and `adCount` 3 it returns true.
     */
    internal fun isSuccess(adCount: Int): Boolean {
        return exist && isSufficientAdsReceived(adCount)
    }

    @Serializable
    data class Creative(
        val type: String? = null,
        @SerialName("ad_product_id") val adProductId: Long? = null,
        @SerialName("campaign_id") val campaignId: Long? = null,
        @SerialName("ad_group_id") val adGroupId: Long? = null,
        @SerialName("ad_id") val adId: Long? = null,
        @SerialName("send_duplicate_click_log") val sendDuplicateClickLog: Boolean? = null,
        @SerialName("send_duplicate_impression_log") val sendDuplicateImpressionLog: Boolean? = null,
        @SerialName("send_duplicate_video_playback_status_log") val sendDuplicateVideoPlaybackStatusLog: Boolean? = null,
        val layout: PopupLayout? = null,
        @SerialName("creative_spec_code")
        @Serializable(with = CreativeSpecCodeSerializer::class) val creativeSpecCode: String? = null,
        @SerialName("impression_urls") val impressionUrls: List<String>? = null,
        @SerialName("error_urls") val errorUrls: List<String>? = null,
        @SerialName("custom_urls") val customUrls: List<String>? = null,
        val images: List<ImageInfo>? = null,
        val texts: List<TextInfo>? = null,
        @SerialName("profile_images") val profileImages: List<ProfileImageInfo>? = null,
        @SerialName("cta_buttons") val ctaButtons: List<CtaButtonInfo>? = null,
        @SerialName("adbadges") val adBadges: List<AdBadgeInfo>? = null,
        @SerialName("hint_assets") val hintAssets: List<HintAssetInfo>? = null,
        @SerialName("background_color") val backgroundColor: String? = null,
        @SerialName("is_using_gradation") val isUsingGradation: Boolean? = null,
        val vast: String? = null,
        @Contextual val vastModelResponse: VastModelResponse? = null,
        @SerialName("preview_vast") val previewVast: String? = null,
        @Contextual val previewVastModelResponse: VastModelResponse? = null,
        @Transient val impressionCapInHour: Int? = null,
    ) {
        // Puts the images first and the profile images after them; a null list contributes
        // nothing, so the result can be empty but is never null.
        internal val imageResources: List<ImageResource>
            get() = with(images.orEmpty() + (profileImages ?: emptyList())) {
                this
            }

        // Maps each asset's code to the asset; assets without a code are skipped.
        internal fun customAdActions(): Map<String, Any> = (
            images.orEmpty().filter { it.code != null }.associateBy { it.code!! } +
                texts.orEmpty().filter { it.code != null }.associateBy { it.code!! } +
                profileImages.orEmpty().filter { it.code != null }.associateBy { it.code!! } +
                ctaButtons.orEmpty().filter { it.code != null }.associateBy { it.code!! } +
                adBadges.orEmpty().filter { it.code != null }.associateBy { it.code!! } +
                (vastModelResponse?.takeIf { it.mediaFileCode != null }?.let { mapOf(it.mediaFileCode!! to it) }
                    ?: emptyMap())
            )

        // `resourceUrl` and `backgroundColor` default to an empty string, and `width` and `height`
        // default to 0, so an image missing these fields still decodes.
        @Serializable
        data class ImageInfo(
            override val code: String? = null,
            @SerialName("resource_url") override val resourceUrl: String = "",
            @SerialName("dark_resource_url") val darkResourceUrl: String? = null,
            @SerialName("background_color") override val backgroundColor: String = "",
            @SerialName("dark_background_color") val darkBackgroundColor: String? = null,
            override val width: Int = 0,
            override val height: Int = 0,
            @SerialName("landing_url_type") val landingUrlType: String? = null,
            @SerialName("landing_url") val landingUrl: String? = null,
            @SerialName("click_urls") val clickUrls: List<String>? = null,
            @SerialName("impression_urls") val impressionUrls: List<String>? = null,
            @SerialName("is_using") val isUsing: Boolean? = null,
            @SerialName("content_area_aspect_ratio") val contentAreaAspectRatio: String? = null,
            @SerialName("duration_limit") val durationLimit: Int? = null,
        ) : CustomImage {
            // Declared in the class body rather than the constructor, so it is not part of
            // `equals`, `hashCode` or `copy`. It starts as null and can be assigned after
            // decoding.
            @Contextual
            override var drawable: Drawable? = null

            // Parses a ratio such as "RATIO_<width>_<height>" into width / height.
            val contentAreaAspectRatioValue: Float?
                get() {
                    // `removePrefix` leaves the string unchanged when the prefix is missing, so
                    // "16_9" parses the same as "RATIO_16_9", which gives 16 / 9 ≈ 1.78.
                    val parts = contentAreaAspectRatio?.removePrefix("RATIO_")?.split("_") ?: return null
                    // Anything that does not split into exactly two parts, such as "RATIO_4_3_1",
                    // yields null.
                    if (parts.size != 2) return null
                    val w = parts[0].toFloatOrNull() ?: return null
                    // A height of zero or less gives null, so the division below never divides by
                    // zero. The width is not range-checked.
                    val h = parts[1].toFloatOrNull()?.takeIf { it > 0f } ?: return null
                    // For example, "RATIO_1_2" returns 0.5.
                    return w / h
                }

            // In dark mode a null or blank dark color falls back to `backgroundColor`. Light mode
            // always uses `backgroundColor`.
            fun resolveBackgroundColor(isDark: Boolean): String {
                return if (isDark) darkBackgroundColor?.takeIf { it.isNotBlank() } ?: backgroundColor else backgroundColor
            }

            // Uses the same fallback as the color. With `isDark` true and `darkResourceUrl` set to
            // "", the light `resourceUrl` is returned.
            fun resolveResourceUrl(isDark: Boolean): String {
                return if (isDark) darkResourceUrl?.takeIf { it.isNotBlank() } ?: resourceUrl else resourceUrl
            }
        }

        // Unlike `ImageInfo`, `resourceUrl`, `width` and `height` have no defaults, so decoding
        // fails when any of them is absent.
        @Serializable
        data class ProfileImageInfo(
            override val code: String? = null,
            @SerialName("resource_url") override val resourceUrl: String,
            override val width: Int,
            override val height: Int,
            @SerialName("landing_url_type") val landingUrlType: String? = null,
            @SerialName("landing_url") val landingUrl: String? = null,
            @SerialName("impression_urls") val impressionUrls: List<String>? = null,
            @SerialName("click_urls") val clickUrls: List<String>? = null,
        ) : CustomProfileImage {
            /**
             * As in `ImageInfo`, this is a body property that starts null and is left out of
             * data-class equality and copying.
             */
            @Contextual
            override var drawable: Drawable? = null
        }

        // `value` is required; only the code, landing target and tracking URL lists are optional.
        @Serializable
        data class TextInfo(
            override val code: String? = null,
            override val value: String,
            @SerialName("landing_url_type") val landingUrlType: String? = null,
            @SerialName("landing_url") val landingUrl: String? = null,
            @SerialName("impression_urls") val impressionUrls: List<String>? = null,
            @SerialName("click_urls") val clickUrls: List<String>? = null,
        ) : CustomText

        // Same shape as `TextInfo`, plus an optional background color.
        @Serializable
        data class CtaButtonInfo(
            override val code: String? = null,
            override val value: String,
            @SerialName("landing_url_type") val landingUrlType: String? = null,
            @SerialName("landing_url") val landingUrl: String? = null,
            @SerialName("impression_urls") val impressionUrls: List<String>? = null,
            @SerialName("click_urls") val clickUrls: List<String>? = null,
            @SerialName("background_color") val backgroundColor: String? = null,
        ) : CustomCtaButton

        // Same shape as `TextInfo`; its code takes part in `customAdActions` after the CTA
        // buttons.
        @Serializable
        data class AdBadgeInfo(
            override val code: String? = null,
            override val value: String,
            @SerialName("landing_url_type") val landingUrlType: String? = null,
            @SerialName("landing_url") val landingUrl: String? = null,
            @SerialName("impression_urls") val impressionUrls: List<String>? = null,
            @SerialName("click_urls") val clickUrls: List<String>? = null,
        ) : CustomAdBadge

        // Implements no asset interface and is not read by `customAdActions` or `imageResources`.
        // Its `value` is required.
        @Serializable
        data class HintAssetInfo(
            val code: String? = null,
            val value: String,
            @SerialName("click_urls") val clickUrls: List<String>? = null,
        )
    }
}

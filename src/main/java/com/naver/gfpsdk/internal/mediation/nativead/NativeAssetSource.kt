/*
 * Exposes a keyed native-ad asset store as a NativeAssetProvider. NativeAssetSource declares
 * per-key lookups for text, image, media, link, button and style assets, and createAssetProvider
 * wraps any source in NativeAssetProviderImpl. Each provider property reads one fixed key, such as
 * "title" or "main_image", from the source on every access and caches nothing, so it reflects
 * whatever the source returns at that moment. Text properties return the asset's raw value, their
 * WithOption twins turn the same asset into a ButtonStyle3 through createResource, and images
 * return the asset's primaryImage; a key with no asset yields null.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import com.naver.ads.video.VideoAdsRequest
import com.naver.gfpsdk.internal.OmidVendor
import com.naver.gfpsdk.mediation.NativeAssetProvider
import unnamed.AdStyleOption
import unnamed.ButtonStyle3
import unnamed.ImageRequest2
import unnamed.MediaType2
import unnamed.NativeImage
import unnamed.SlotsType

interface NativeAssetSource {
    val assetSource: SlotsType
    val nativeAssetInfo: OmidVendor?
    val mediaType: MediaType2
    val assetList: List<SlotAdView?>
    fun getTextAssetValue(key: String): LabelResource?
    fun getImageAssetValue(key: String): NdaImageAsset?
    fun hasImageAsset(key: String): Boolean
    fun hasTextAsset(key: String): Boolean
    fun hasExtraAsset(key: String): Boolean
    fun getExtraTextAsset(key: String): MarkupResource?
    fun getMediaAsset(key: String): VideoResource?
    fun getVideoRequest(key: String): VideoAdsRequest?
    fun getAssetExtra(key: String): ImageRequest2?
    fun getLinkAsset(key: String): NativeAdStyleHolder?
    fun getButtonAsset(key: String): TrackingResource?
    fun getAdStyleAsset(key: String): PropertyResource?
    companion object {
        @JvmStatic
        fun createAssetProvider(source: NativeAssetSource): NativeAssetProvider {
            return NativeAssetProviderImpl(source)
        }
    }
    /**
     * Holds only the wrapped source, and all the asset reads below go through the three private
     * helpers at the end of the class.
     */
    class NativeAssetProviderImpl(private val source: NativeAssetSource) : NativeAssetProvider {
        /**
         * Null whatever the source holds, because the source's getAdStyleAsset is not consulted
         * here.
         */
        override val adStyleOption: AdStyleOption?
            get() = null
        override val advertiserName: String?
            get() = getTextAsset("advertiser")
        override val advertiserNameWithOption: ButtonStyle3?
            get() = getTextAssetWithOption("advertiser")

        override val body: String?
            get() = getTextAsset("body")
        override val bodyWithOption: ButtonStyle3?
            get() = getTextAssetWithOption("body")

        override val callToAction: String?
            get() = getTextAsset("call_to_action")
        override val callToActionWithOption: ButtonStyle3?
            get() = getTextAssetWithOption("call_to_action")

        /**
         * The extra lookups pass the caller's key through unchanged, so they share one namespace
         * with the fixed keys: getExtraText("title") returns the same value as title.
         */
        override fun getExtraImage(key: String): NativeImage? {
            return getImageAsset(key)
        }

        override fun getExtraText(key: String): String? {
            return getTextAsset(key)
        }

        override fun getExtraTextWithOption(key: String): ButtonStyle3? {
            return getTextAssetWithOption(key)
        }

        override val icon: NativeImage?
            get() = getImageAsset("icon")

        override val image: NativeImage?
            get() = getImageAsset("main_image")

        override val notice: String?
            get() = getTextAsset("notice")
        override val noticeWithOption: ButtonStyle3?
            get() = getTextAssetWithOption("notice")

        override val socialContext: String?
            get() = getTextAsset("social_context")
        override val socialContextWithOption: ButtonStyle3?
            get() = getTextAssetWithOption("social_context")

        override val title: String?
            get() = getTextAsset("title")
        override val titleWithOption: ButtonStyle3?
            get() = getTextAssetWithOption("title")

        override fun isBodyHandled(): Boolean {
            return source.hasImageAsset("body")
        }

        /**
         * Null when the source has no image asset for the key; otherwise it is that asset's
         * primaryImage.
         */
        private fun getImageAsset(key: String): NativeImage? {
            return source.getImageAssetValue(key)?.primaryImage
        }

        /**
         * Builds a new ButtonStyle3 from the text asset on each call and returns null when the key
         * has no text asset.
         */
        private fun getTextAssetWithOption(key: String): ButtonStyle3? {
            return source.getTextAssetValue(key)?.createResource()
        }

        private fun getTextAsset(key: String): String? {
            return source.getTextAssetValue(key)?.value
        }
    }
}

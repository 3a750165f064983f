/*
 * Exposes a loaded NativeNormalAd to the rendering layer as a NativeNormalApi. prepare checks the
 * ad for null and either passes a new instance to the callback's onPrepared or reports a no-fill
 * error through onApiError. Each text and image getter looks up a named asset on the ad by a fixed
 * key and returns null when the ad has no such asset. Each instance builds one
 * NdaNativeNormalAdTracker from the same options, ad and click handler. Custom ad choices are
 * turned off here.
 */
package com.naver.gfpsdk.mediation

import android.view.ViewGroup
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.internal.mediation.nativead.BackgroundColorResolver
import com.naver.gfpsdk.internal.mediation.nativead.NativeNormalAd
import unnamed.AdErrorCategory
import unnamed.AdMuteOption
import unnamed.AdStyleOption
import unnamed.ButtonStyle3
import unnamed.CompanionManager
import unnamed.GfpErrorCode
import unnamed.HasAdMuteFeedbacks
import unnamed.Logger4
import unnamed.MediaData
import unnamed.NdaImageAsset
import unnamed.RenderType
import unnamed.ViewLayoutInfo

/**
 * The constructor is private, so instances come only from prepare, which has already checked the
 * ad for null.
 */
class NdaNativeNormalApi private constructor(
    nativeAdOptions: ViewLayoutInfo,
    private val nativeNormalAd: NativeNormalAd,
    clickHandler: CompanionManager,
    callback: NativeNormalApi.Callback
) : NativeNormalApi(nativeAdOptions, callback) {

    /**
     * Built once per API object and handed out unchanged by getTracker.
     */
    private val tracker = NdaNativeNormalAdTracker(nativeAdOptions, nativeNormalAd, clickHandler)

    override fun getTracker(): NativeNormalAdTracker<out ViewGroup> = tracker

    override fun getRenderType(): RenderType = RenderType.NDA_NATIVE_NORMAL

    override fun getMediaData(): MediaData = nativeNormalAd.getMediaData()

    override fun getMediaAltText(): String? = nativeNormalAd.getMediaAltText()

    /**
     * Custom ad choices are disabled here, so this logs and returns null; isCustomAdChoicesEnabled
     * agrees by returning false.
     */
    override fun getAdChoicesData(): HasAdMuteFeedbacks? {
        Logger4.warn(TAG, "Custom ad choices is not enabled.")
        return null
    }

    override fun getAdStyleOption(): AdStyleOption {
        // Combines the configured style from the options with the style data carried by the ad.
        return BackgroundColorResolver(nativeAdOptions.adStyleConfig, nativeNormalAd.getAdStyleData())
    }

    override fun isCustomAdChoicesEnabled(): Boolean {
        return false
    }

    override fun muteAd(feedback: AdMuteOption) {
        // Only logs: with custom ad choices disabled there is nothing to mute here.
        Logger4.warn(TAG, "Custom ad choices is not enabled.")
    }

    /**
     * Asks the ad whether it handles the "body" asset itself.
     */
    override fun isBodyHandled(): Boolean = nativeNormalAd.isAssetHandled("body")

    override fun isAdInvalidated(): Boolean = nativeNormalAd.isAdInvalidated()

    /**
     * The named getters are fixed keys over the same lookups as the extra getters, so
     * getExtraImage("icon") returns the same as getIcon().
     */
    override fun getIcon(): NdaImageAsset? = getImageForKey("icon")

    override fun getIconAltText(): String? = nativeNormalAd.getIconAltText()

    override fun getImage(): NdaImageAsset? = getImageForKey("main_image")

    override fun getTitle(): String? = getTextForKey("title")

    override fun getTitleWithOption(): ButtonStyle3? = getTextWithOptionForKey("title")

    override fun getBody(): String? = getTextForKey("body")

    override fun getBodyWithOption(): ButtonStyle3? = getTextWithOptionForKey("body")

    override fun getCallToAction(): String? = getTextForKey("call_to_action")

    override fun getCallToActionWithOption(): ButtonStyle3?
            = getTextWithOptionForKey("call_to_action")

    override fun getAdvertiserName(): String? = getTextForKey("advertiser")

    override fun getAdvertiserNameWithOption(): ButtonStyle3?
            = getTextWithOptionForKey("advertiser")

    override fun getSocialContext(): String? = getTextForKey("social_context")

    override fun getSocialContextWithOption(): ButtonStyle3?
            = getTextWithOptionForKey("social_context")

    override fun getNotice(): String? = getTextForKey("notice")

    override fun getNoticeWithOption(): ButtonStyle3? = getTextWithOptionForKey("notice")

    override fun getExtraImage(key: String): NdaImageAsset? {
        return getImageForKey(key)
    }

    override fun getExtraText(key: String): String? {
        return getTextForKey(key)
    }

    override fun getExtraTextWithOption(key: String): ButtonStyle3? {
        return getTextWithOptionForKey(key)
    }

    override fun getVisualKey(): String? {
        return nativeNormalAd.getVisualKey()
    }

    /**
     * Returns null when the ad has no image asset under the key, or when that asset has no image.
     */
    private fun getImageForKey(key: String): NdaImageAsset? {
        return nativeNormalAd.getImageAsset(key)?.getImage()
    }

    /**
     * Null when the ad has no label asset under the key; getTextWithOptionForKey does the same
     * lookup and returns the styled form of the text.
     */
    private fun getTextForKey(key: String): String? {
        return nativeNormalAd.getLabelAsset(key)?.getText()
    }

    private fun getTextWithOptionForKey(key: String): ButtonStyle3? {
        return nativeNormalAd.getLabelAsset(key)?.getTextWithOption()
    }

    companion object {

        private const val TAG = "NdaNativeNormalApi"

        @JvmStatic
        internal fun prepare(
            nativeAdOptions: ViewLayoutInfo,
            nativeNormalAd: NativeNormalAd?,
            clickHandler: CompanionManager,
            callback: NativeNormalApi.Callback
        ) {
            try {
                // requireNotNull throws IllegalArgumentException with this message, which becomes
                // the error message below.
                requireNotNull (nativeNormalAd) { "NdaNativeAd is null." }
                callback.onPrepared(
                    NdaNativeNormalApi(
                        nativeAdOptions, nativeNormalAd, clickHandler, callback
                    )
                )
            } catch (e: Exception) {
                // Any exception in the try is reported as a no-fill error, including one thrown by
                // onPrepared itself; a null message falls back to "No ads found.".
                callback.onApiError(
                    GfpError(
                        GfpErrorCode.LOAD_NO_FILL_ERROR,
                        "GFP_NO_FILL",
                        e.message ?: "No ads found.",
                        AdErrorCategory.NO_FILL
                    )
                )
            }
        }
    }
}

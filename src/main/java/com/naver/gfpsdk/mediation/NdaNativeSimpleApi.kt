/*
 * Exposes a loaded NativeSimpleAd as a NativeSimpleApi. prepare checks the ad for null and either
 * passes a new instance to the callback's onPrepared or reports a no-fill error through
 * onApiError. The getters read media, images, labels and state straight from the ad by key.
 */
package com.naver.gfpsdk.mediation

import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.internal.mediation.nativead.NativeSimpleAd
import unnamed.AdErrorCategory
import unnamed.ButtonStyle3
import unnamed.CompanionManager
import unnamed.GfpErrorCode
import unnamed.MediaData
import unnamed.NativeSimpleAdOptions
import unnamed.NdaImageAsset

/**
 * The constructor is private, so instances come only from prepare after the null check.
 */
class NdaNativeSimpleApi private constructor(
    nativeSimpleAdOptions: NativeSimpleAdOptions,
    private val nativeSimpleAd: NativeSimpleAd,
    clickHandler: CompanionManager,
    callback: NativeSimpleApi.Callback
) : NativeSimpleApi(nativeSimpleAdOptions, callback) {

    /**
     * One tracker per API object, holding the same ad and click handler.
     */
    private val tracker = NdaNativeSimpleAdTracker(nativeSimpleAdOptions, nativeSimpleAd, clickHandler)

    override fun getTracker(): NativeSimpleAdTracker {
        return tracker
    }

    override fun getMediaData(): MediaData {
        return nativeSimpleAd.getMediaData()
    }

    override fun getMediaAltText(): String? {
        return nativeSimpleAd.getMediaAltText()
    }

    override fun getImage(): NdaImageAsset? {
        // The main image is the image asset under the fixed "main_image" key; null if the ad has
        // none.
        return nativeSimpleAd.getImageAsset("main_image")?.getImage()
    }

    override fun getExtraImage(key: String): NdaImageAsset? {
        return nativeSimpleAd.getImageAsset(key)?.getImage()
    }

    /**
     * Null when the ad has no label asset under the key; the option variant below returns the
     * styled form instead.
     */
    override fun getExtraText(key: String): String? {
        return nativeSimpleAd.getLabelAsset(key)?.getText()
    }

    override fun getExtraTextWithOption(key: String): ButtonStyle3? {
        return nativeSimpleAd.getLabelAsset(key)?.getTextWithOption()
    }

    override fun getVisualKey(): String? {
        return nativeSimpleAd.getVisualKey()
    }

    override fun isAdInvalidated(): Boolean {
        return nativeSimpleAd.isAdInvalidated()
    }

    companion object {
        /**
         * A null ad makes requireNotNull throw; that and any other exception, including one from
         * onPrepared, is reported as a no-fill error with the fallback message "No ads found.".
         */
        internal fun prepare(
            nativeSimpleAdOptions: NativeSimpleAdOptions,
            nativeSimpleAd: NativeSimpleAd?,
            clickHandler: CompanionManager,
            callback: NativeSimpleApi.Callback
        ) {
            try {
                requireNotNull(nativeSimpleAd) { "NdaNativeSimpleAd is null." }
                callback.onPrepared(
                    NdaNativeSimpleApi(
                        nativeSimpleAdOptions, nativeSimpleAd, clickHandler, callback
                    )
                )
            } catch (e: Exception) {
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

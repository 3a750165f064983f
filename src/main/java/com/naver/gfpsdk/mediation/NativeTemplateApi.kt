/*
 * Presents a NativeNormalApi as a NativeSimpleApi so that template rendering can read the normal
 * ad's assets. The anonymous Callback given to the superclass relays each simple-api event to
 * normalApi.callback. Asset, style, visual-key, invalidation and friendly-obstruction calls are
 * delegated to normalApi in the same way. The tracked simple view always reads null and the
 * tracker is a NativeTemplateAdTracker. The companion picks a built-in template factory from the
 * visual key and relays user-interest changes to the weakly held template view.
 */
package com.naver.gfpsdk.mediation

import android.content.Context
import android.view.View
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.GfpMediaView
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.internal.InternalGfpSdk
import com.naver.gfpsdk.mediation.nativetemplate.SplashNativeTemplateAdView
import java.lang.ref.WeakReference
import unnamed.AdImage
import unnamed.AdStyleOption
import unnamed.AdTheme2
import unnamed.ButtonStyle3
import unnamed.EffectHelper
import unnamed.MediaData
import unnamed.NativeSimpleAdOptions
import unnamed.NativeSimpleAdView
import unnamed.TemplateState
import unnamed.UserInterestState
import unnamed.ViewLayoutInfo

internal class NativeTemplateApi(
    nativeSimpleAdOptions: NativeSimpleAdOptions,
    @JvmField val normalApi: NativeNormalApi
) : NativeSimpleApi(
    nativeSimpleAdOptions,
    object : NativeSimpleApi.Callback {
        /**
         * Hands listeners normalApi instead of the NativeSimpleApi it received, so users of the
         * normal Callback always get the normal API.
         */
        override fun onPrepared(nativeApi: NativeSimpleApi) {
            normalApi.callback.onPrepared(normalApi)
        }

        override fun onStartTrackingView() {
            normalApi.callback.onStartTrackingView()
        }

        override fun onTrackViewSuccess(adView: View) {
            normalApi.callback.onTrackViewSuccess(adView)
        }

        override fun onUntrackView() {
            normalApi.callback.onUntrackView()
        }

        override fun onApiError(error: GfpError) {
            normalApi.callback.onApiError(error)
        }
    }
) {

    override val tracker = NativeTemplateAdTracker(nativeSimpleAdOptions)

    private var templateState: TemplateState? = null
    // Held weakly so the template view can be collected; when this is null or cleared,
    // notifyUserShowInterestChanged does nothing.
    private var trackedTemplateView: WeakReference<NativeTemplateAdView>? = null

    // Invalidation, like the assets below, is read from normalApi, so the answer follows the
    // normal ad's state.
    override fun isAdInvalidated(): Boolean {
        return normalApi.isAdInvalidated()
    }

    // Always null, so code reading the simple API's tracked view sees none even while normalApi is
    // tracking a GfpNativeAdView.
    override val trackedAdView: NativeSimpleAdView?
        get() = null

    override fun getAdStyleOption(): AdStyleOption? {
        return normalApi.getAdStyleOption()
    }

    override fun getMediaData(): MediaData? {
        return normalApi.mediaData
    }

    override fun getVisualKey(): String? {
        return normalApi.getVisualKey()
    }

    override fun getExtraImage(key: String): AdImage? {
        return normalApi.getExtraImage(key)
    }

    override fun getExtraText(key: String): String? {
        return normalApi.getExtraText(key)
    }

    override fun getExtraTextWithOption(key: String): ButtonStyle3? {
        return normalApi.getExtraTextWithOption(key)
    }

    override fun registerFriendlyObstructionView(view: View) {
        normalApi.registerFriendlyObstructionView(view)
    }

    override fun getMediaAltText(): String?{
        return normalApi.mediaAltText
    }

    override fun getImage(): AdImage? {
        return normalApi.getImage()
    }

    override fun trackView(adView: NativeSimpleAdView) {
        throw NullPointerException()
    }

    override fun untrackView(adView: NativeSimpleAdView) {
        throw NullPointerException()
    }

    private fun findNativeAdView(view: GfpMediaView): GfpNativeAdView? {
        for (i in 0..<view.childCount) {
            val child = view.getChildAt(i)
            if (child is GfpNativeAdView) {
                return child
            }
        }
        return null
    }

    private fun isDarkModeEnabled(context: Context): Boolean {
        InternalGfpSdk.sdkProperties!!
        return EffectHelper.isDarkMode(
            context, AdTheme2.LIGHT
        )
    }

    companion object {

        /**
         * Visual key that selects the splash template in getBuiltinNativeTemplateAdViewFactory.
         */
        const val CUSTOM_IMAGE_VISUAL_KEY: String = "NORMAL_IMAGE_CUSTOM"

        /**
         * Reads the weakly held template view and passes state.isShowingInterest() on as a
         * boolean, with normalApi as the asset provider; for example, a state showing interest
         * leads to onUserShowInterestChanged(true, ...).
         */
        fun notifyUserShowInterestChanged(template: NativeTemplateApi, renderingOptions: NativeTemplateAdView.RenderingOptions, previousState: UserInterestState, state: UserInterestState) {
            val nativeTemplateView = template.trackedTemplateView?.get()
            if (state.isShowingInterest()) {
                nativeTemplateView?.onUserShowInterestChanged(true, template.normalApi, renderingOptions)
            } else {
                nativeTemplateView?.onUserShowInterestChanged(false, template.normalApi, renderingOptions)
            }
        }

        /**
         * An exact match with CUSTOM_IMAGE_VISUAL_KEY yields a SplashNativeTemplateAdView factory,
         * and any other key, including null, yields a DefaultNativeTemplateAdView factory, so the
         * result is never null.
         */
        @JvmStatic
        fun getBuiltinNativeTemplateAdViewFactory(visualKey: String?,
                                                  nativeAdOptions: ViewLayoutInfo): NativeTemplateAdView.Factory? {
            return if (visualKey == CUSTOM_IMAGE_VISUAL_KEY) {
                SplashNativeTemplateAdView.Factory()
            } else {
                DefaultNativeTemplateAdView.Factory()
            }
        }
    }
}

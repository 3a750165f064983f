package com.naver.gfpsdk.mediation

import android.view.View
import android.view.ViewGroup
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.GfpNativeAdView
import java.lang.ref.WeakReference
import unnamed.AdChoicesData
import unnamed.AdErrorCategory
import unnamed.AdImage
import unnamed.AdMuteOption
import unnamed.AdStyleOption
import unnamed.ButtonStyle3
import unnamed.GfpErrorCode
import unnamed.Logger4
import unnamed.MediaData
import unnamed.RenderType
import unnamed.TextButtonStyle
import unnamed.ViewLayoutInfo

/**
 * A class providing an API to track view and access native data.
 */
internal abstract class NativeNormalApi(
    val nativeAdOptions: ViewLayoutInfo,
    internal val callback: Callback
) : NativeAssetProvider {

    /**
     * Weak references let registered views be collected once the ad layout is gone. Collected
     * entries are skipped when tracking, and the list is emptied on untrack.
     */
    private val friendlyObstructionViews: MutableList<WeakReference<View>> = ArrayList()
    abstract val renderType: RenderType
    abstract val tracker: NativeNormalAdTracker<out ViewGroup>

    /**
     * Held weakly so a discarded ad view is not kept alive. getTrackedAdView() returns null once
     * it has been collected.
     */
    private var trackedAdView: WeakReference<GfpNativeAdView>? = null
    internal fun getTrackedAdView(): GfpNativeAdView? = trackedAdView?.get()

    abstract fun isAdInvalidated(): Boolean

    /**
     * A snapshot of the views still alive. LinkedHashSet keeps registration order and drops a view
     * registered more than once.
     */
    fun getLiveFriendlyObstructionViews(): Set<View> {
        val views: MutableSet<View> = LinkedHashSet<View>()
        for (weakReference in friendlyObstructionViews) {
            val view = weakReference.get()
            if (view != null) {
                views.add(view)
            }
        }
        return views
    }

    /**
     * Returns the class of the ad view.
     */
    fun getInnerAdViewClass(): Class<out View> = tracker.getInnerAdViewClass()

    /**
     * Returns the data of AdChoices settings.
     */
    open fun getAdChoicesData(): AdChoicesData? = null

    /**
     * Returns whether custom AdChoices are enabled.
     */
    open fun isCustomAdChoicesEnabled(): Boolean = false

    /**
     * Returns the ad style option.
     */
    override fun getAdStyleOption(): AdStyleOption? = null

    override fun getNotice(): String? {
        return null
    }

    override fun getNoticeWithOption(): ButtonStyle3? {
        return null
    }

    /**
     * Returns the advertiser name.
     */
    override fun getAdvertiserNameWithOption(): ButtonStyle3? {
        return getAdvertiserName()?.toOptionalText()
    }

    /**
     * Returns the body text.
     */
    override fun getBodyWithOption(): ButtonStyle3? {
        return getBody()?.toOptionalText()
    }

    /**
     * Returns the call to action text.
     */
    override fun getCallToActionWithOption(): ButtonStyle3? {
        return getCallToAction()?.toOptionalText()
    }

    /**
     * Returns the social context name.
     */
    override fun getSocialContextWithOption(): ButtonStyle3? {
        return getSocialContext()?.toOptionalText()
    }

    /**
     * Returns the title text.
     */
    override fun getTitleWithOption(): ButtonStyle3? {
        return getTitle()?.toOptionalText()
    }

    /**
     * Returns the text of extra asset with the specified key.
     */
    override fun getExtraText(key: String): String? {
        return null
    }

    /**
     * Returns the text of extra asset with the specified key.
     **/
    override fun getExtraTextWithOption(key: String): ButtonStyle3? {
        return null
    }

    /**
     * Returns the image of extra asset with the specified key.
     */
    override fun getExtraImage(key: String): AdImage? {
        return null
    }

    /**
     * Returns the media data to use when rendering the MediaView.
     */
    abstract val mediaData: MediaData?

    /**
     * Returns the alternative text for the media view.
     */
    abstract val mediaAltText: String?

    /**
     * Returns the alternative text for the icon view.
     */
    abstract val iconAltText: String?

    /**
     * Returns the visual key of the native view to be bound.
     */
    open fun getVisualKey(): String? = null

    /**
     * A callback invoked when a user mutes an ad.
     */
    open fun muteAd(feedback: AdMuteOption){}


    /**
     * Wraps this text in a [ButtonStyle3], or returns null if the text is null.
     */
    fun String?.toOptionalText(): ButtonStyle3? {
        return if (this != null) TextButtonStyle(this) else null
    }

    /**
     * Registers a view to be treated as a "Friendly" obstruction view when invoking [trackView].
     */
    fun registerFriendlyObstructionView(view: View) {
        friendlyObstructionViews.add(WeakReference<View>(view))
    }

    /**
     * Instructs SDK that the [adView] is ready to be displayed and tracked.
     */
    fun trackView(adView: GfpNativeAdView, clickableViews: Map<String, View>) {
        // Tracking a second view only logs a warning, and the stored reference is replaced. Any
        // exception goes to onApiError instead of the caller, and onTrackViewSuccess is then
        // skipped.
        try {
            if (getTrackedAdView() != null) {
                Logger4.warn(LOG_TAG, "A 'GfpNativeAdView' already exists that has been tracked.")
            }
            // Set before the tracker runs, so the view stays recorded as tracked even if
            // tracker.trackView throws.
            trackedAdView = WeakReference<GfpNativeAdView>(adView)

            // Listeners hear about the start before the tracker runs, and may hear it even when
            // tracking then fails.
            callback.onStartTrackingView()

            // Obstruction views are resolved now. Views registered after this call are not passed
            // until the next trackView.
            tracker.trackView(
                nativeAdView = adView,
                clickableViews = clickableViews,
                friendlyObstructionViews = getLiveFriendlyObstructionViews()
            )

            callback.onTrackViewSuccess(adView)
        } catch (e: Exception) {
            // Falls back to a fixed message when the exception carries none.
            callback.onApiError(
                GfpError(
                    GfpErrorCode.NATIVE_RENDERING_ERROR,
                    "GFP_FAILED_TO_RENDER_NATIVE_AD",
                    e.message ?: "Native rendering adError.",
                    AdErrorCategory.ERROR
                )
            )
        }
    }

    /**
     * Deactivates use of [trackView].
     */
    fun untrackView(adView: GfpNativeAdView, removeInnerAdView: Boolean) {
        try {
            // A mismatched view only logs a warning. The stored reference is cleared anyway, and
            // the tracker receives the passed view, not the stored one.
            val trackedView = getTrackedAdView()
            if (trackedView != adView) {
                Logger4.warn(LOG_TAG, "Attempt to 'untrackView' with a different View than previously tracked.")
            }
            trackedAdView = null
            tracker.untrackView(adView, removeInnerAdView)

            callback.onUntrackView()
        } catch (e: Exception) {
            callback.onApiError(
                GfpError(
                    GfpErrorCode.NATIVE_RENDERING_ERROR,
                    "GFP_FAILED_TO_UNTRACK",
                    e.message ?: "Native rendering adError.",
                    AdErrorCategory.ERROR
                )
            )
        }
        // Runs even when untracking failed, so friendly obstruction views must be registered again
        // before the next trackView.
        friendlyObstructionViews.clear()
    }

    interface Callback {

        fun onPrepared(nativeApi: NativeNormalApi?)

        fun onStartTrackingView()

        fun onTrackViewSuccess(adView: View?)

        fun onUntrackView()

        fun onApiError(error: GfpError)
    }

    companion object {
        private const val LOG_TAG: String = "NativeNormalApi"
    }
}

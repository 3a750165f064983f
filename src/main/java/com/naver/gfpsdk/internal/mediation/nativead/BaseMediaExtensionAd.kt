/*
 * Turns a media extension description into a rich-media renderer and puts its extension view into
 * the ad's media view. The companion create method resolves the extension type, builds its
 * configuration by reflection and hands the resolved assets to that configuration's factory. load
 * then asks the subclass's view factory for the view, fills it with badge images and calls
 * onMediaExtensionViewReady. View events come back through a private listener that forwards to the
 * protected hooks, and destroy clears the shared click handler and view after onReset runs.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import com.naver.gfpsdk.internal.MediaExt
import com.naver.gfpsdk.internal.VideoAdCommonParam

import java.lang.reflect.InvocationTargetException

import net.daum.android.daum.R

import unnamed.Assertions
import unnamed.CompanionManager
import unnamed.Dispatcher4
import unnamed.ExpandableAdEvent
import unnamed.MediaType

abstract class BaseMediaExtensionAd<TMediaExtensionView : NdaImageViews>(
    resolvedAd: NativeAssetSource,
    private val availableConfig: ExtensionType,
) : NdaMediaRenderer(resolvedAd, NdaMediaRenderer.AutoPlayMode.ThresholdAutoPlay(50)) {
    private var mediaExtensionView: TMediaExtensionView? = null
    private var clickHandler2: CompanionManager? = null

    internal fun getAvailableConfig(): ExtensionType {
        return availableConfig
    }

    internal fun getMediaExtensionView(): TMediaExtensionView? {
        return mediaExtensionView
    }

    /**
     * Reports the configured extension type's isBottomMarginNeeded answer unchanged.
     */
    protected fun isConfigured(): Boolean {
        return availableConfig.isBottomMarginNeeded()
    }

    protected open fun onReset() {}

    /**
     * Final so subclasses change behaviour only through the hooks; super.load runs first so the
     * base renderer is set up before the extension view is built.
     */
    final override fun load(context: Context, renderingOptions: MediaRenderingOptions, callback: NativeAdRenderer2.RenderCallback) {
        super.load(context, renderingOptions, callback)
        this.clickHandler2 = renderingOptions.clickHandler

        // The listener holds this instance, so view events reach onExpandableEvent, onEvent and
        // the link handler of this ad.
        val mediaExtensionView = getViewFactory().createView(context, renderingOptions.mediaExtensionRenderingOptions(), RenderingEventListener(this))
        this.mediaExtensionView = mediaExtensionView

        mediaExtensionView.getView().run {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            contentDescription = resources.getString(R.string.gfp__ad__native_image_ad_desc)

            val mediaView = renderingOptions.mediaView()
            // Clearing the media view first leaves the extension view as its only child, even when
            // load runs again on the same media view.
            mediaView.removeAllViews()
            mediaView.addView(this)
        }

        // Badge views are keyed by the lowercase name of their type
        val imageBadgeViews = ImageBadges.values().mapNotNull { type ->
            renderingOptions.imageBadgeViews()[type.name.lowercase()]
        }
        mediaExtensionView.setImages(imageBadgeViews)

        // Called last so the subclass sees a view that is already attached and has its badge
        // images set.
        onMediaExtensionViewReady(mediaExtensionView)
    }

    final override fun getLoadState(): MediaType {
        return MediaType.RICH_MEDIA
    }

    final override fun destroy() {
        super.destroy()
        this.clickHandler2 = null
        // onReset runs before the view field is cleared, so a subclass can still reach
        // getMediaExtensionView while resetting.
        onReset()
        this.mediaExtensionView = null
    }

    protected open fun onExpandableEvent(event: ExpandableAdEvent) {}

    protected open fun onEvent(context: Context, event: String) {}

    protected open fun onMediaExtensionViewReady(mediaExtensionView: TMediaExtensionView) {}

    abstract fun getViewFactory(): ExtensionViewFactory<TMediaExtensionView>

    interface ExtensionViewFactory<TMediaExtensionView : NdaImageViews> {
        fun createView(
            context: Context,
            options: MediaExtensionRenderingOptions,
            listener: ExpandableAdEventListener,
        ): TMediaExtensionView
    }

    interface ExtensionResourceMap {
        val primaryKeys: Set<String>
        val secondaryKeys: Set<String>
        val tertiaryKeys: Set<String>
        val quaternaryKeys: Set<String>
        val requestsByKey: Map<String, List<ImageLoadParams>>
        val handlersByKey: Map<String, VideoAdsRequestParams>
    }

    private class RenderingEventListener(
        private val owner: BaseMediaExtensionAd<*>,
    ) : ExpandableAdEventListener {
        override fun onResourceViewed(view: View, link: LinkedResource) {
            // Only a non-null link that passes isPlaceholderLink gets a click listener; other
            // resources keep whatever click behaviour they had.
            link.getLink()?.takeIf { it.isPlaceholderLink() }?.let { resolvedLink ->
                val handler = owner.createLinkHandler()
                view.setOnClickListener {
                    handler.openLink(view.context, resolvedLink)
                }
            }
        }

        override fun onExpandableAdEvent(event: ExpandableAdEvent) {
            owner.onExpandableEvent(event)
        }

        override fun onAdEvent(context: Context, event: String) {
            owner.onEvent(context, event)
        }
    }

    interface ExtensionAdFactory<TMediaExtensionView : NdaImageViews> {
        fun create(nativeAssetSource: NativeAssetSource, config: ExtensionType): BaseMediaExtensionAd<TMediaExtensionView>
    }

    companion object {
        @JvmStatic
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            InstantiationException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class,
        )
        fun create(mediaExtension: MediaExt, videoAdCommonParam: VideoAdCommonParam): BaseMediaExtensionAd<*> {
            Assertions.check()
            // An unknown extension type skips this block and falls through to the error at the
            // end.
            ExtensionType.findByExtensionType(mediaExtension.type)?.let { type ->
                // The configuration is instantiated reflectively from the class name of the extension type
                val config = Class.forName(type.getClassName())
                    .asSubclass(VideoAdConfig::class.java)
                    .getDeclaredConstructor()
                    .newInstance()
                val creator = config.getPlayerFactory()
                val creatorOptions = config.createPlayerOptions(videoAdCommonParam)
                // getOrThrow rethrows the failure if the required assets can't be resolved, so no
                // ad is created from partial assets.
                val nativeAssetSource = NativeAdPresenter.resolveRequiredAssets(mediaExtension, creatorOptions).getOrThrow()
                return creator.create(nativeAssetSource, type)
            }

            // Reached only when no extension type matches; the call ends the function without
            // returning an ad.
            Dispatcher4.throwIllegalState("Not found available MediaExtensionAdConfiguration.")
        }
    }
}

/*
 * Renders an NDA rich-media ad as a slots view inside the media view from the rendering options.
 * Each load builds a fresh view through the factory, binds the slots to it with the click handler,
 * layout info and render callback, and adds it. Destroy then releases that view.
 */
package com.naver.gfpsdk.internal.mediation.nda.slots

import android.content.Context
import com.naver.gfpsdk.internal.mediation.nativead.MediaRenderer
import com.naver.gfpsdk.internal.mediation.nativead.MediaRenderingOptions
import com.naver.gfpsdk.internal.mediation.nativead.NativeAssetSource
import com.naver.gfpsdk.internal.mediation.nativead.NdaMediaRenderer
import unnamed.CreativeType
import unnamed.SlotsType
import unnamed.ViewLayoutInfo

class RichMediaSlotsAd(
        resolvedAd: NativeAssetSource,
        private val nativeAdOptions: ViewLayoutInfo,
        val slotsType: SlotsType,
        val slotsViewFactory: BaseSlotsView.SlotsViewCreator = DefaultSlotsView.Factory(),
) : NdaMediaRenderer(resolvedAd) {

    private var slotsView: BaseSlotsView? = null

    override fun load(
        context: Context,
        renderingOptions: MediaRenderingOptions,
        callback: MediaRenderer.RenderCallback
    ) {
        super.load(context, renderingOptions, callback)
        val mediaView = renderingOptions.mediaView
        // A repeated load first removes the view added by the previous load, so the media view
        // never holds two slots views from this renderer.
        slotsView?.let { mediaView.removeView(it) }
        val slotsView = slotsViewFactory.create(context, renderingOptions.resolvedTheme)
        this.slotsView = slotsView
        slotsView.bindSlots(slotsType, slots, renderingOptions.clickHandler, nativeAdOptions, callback)
        mediaView.addView(slotsView)
    }

    override fun getLoadState(): CreativeType {
        return CreativeType.RICH_MEDIA
    }

    override fun destroy() {
        super.destroy()
        // Runs after the parent's teardown, and does nothing if load never ran, because slotsView
        // is still null then.
        slotsView?.release()
    }
}

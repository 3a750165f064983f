/*
 * Renders a slot-based rich media ad, accepting only the AUTO_TRANSITION slots type. It builds a
 * SlotItemView as the media view and forwards render calls to it after the base renderer runs.
 * Link clicks from that view pass through a wrapping handler: the base handler opens the link
 * first, then an AD_SLOT_CLICKED event is reported if the click carries an integer slot index.
 * slotsView holds the current view; createMediaView replaces it and destroy releases and clears
 * it.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import com.naver.gfpsdk.internal.NativeData
import com.naver.gfpsdk.internal.mediation.nda.slots.SlotItemView
import unnamed.Assertions
import unnamed.CompanionManager
import unnamed.CreativeType
import unnamed.SlotsType
import unnamed.ViewLayoutInfo

internal class InteractionCollectionRenderer(
        resolvedAd: NativeAssetSource,
        private val nativeAdOptions: ViewLayoutInfo,
        private val slotsType: SlotsType
) : NdaMediaRenderer(resolvedAd) {

    /**
     * Construction fails for any other slots type, so every instance holds AUTO_TRANSITION.
     */
    init {
        Assertions.checkArgument(
            "InteractionCollectionRenderer only accepts AUTO_TRANSITION slots type.",
            slotsType == SlotsType.AUTO_TRANSITION
        )
    }

    @VisibleForTesting
    var slotsView: SlotItemView? = null

    override fun getLoadState() = CreativeType.RICH_MEDIA

    override fun createMediaView(context: Context): ViewGroup {
        // Releases the view from an earlier call so each renderer keeps only one SlotItemView
        // live.
        slotsView?.release()
        return SlotItemView(context, resolvedAd, nativeAdOptions, slotsType, createLinkHandler())
            .also { slotsView = it }
    }

    override fun createLinkHandler(): NativeAdRenderer2.LinkClickHandler {
        val linkHandler = super.createLinkHandler()
        return SlotClickHandler(linkHandler)
    }

    override fun render(
        context: Context,
        renderingOptions: MediaRenderingOptions,
        callback: NativeAdRenderer2.RenderCallback
    ) {
        super.render(context, renderingOptions, callback)
        // Skips the slots when createMediaView has not run yet or destroy has already cleared the
        // view.
        slotsView?.render(context, renderingOptions, callback)
    }

    override fun destroy() {
        super.destroy()
        slotsView?.release()
        slotsView = null
    }

    fun onSlotClicked(slotIndex: Int) {
        // The index is sent as a string: slot 2 gives the entry slotIndex to "2".
        adEventListener?.onAdEvent(createAdEvent(NdaAdEvent.EventType.AD_SLOT_CLICKED, mapOf("slotIndex" to "$slotIndex")))
    }

    private inner class SlotClickHandler(
            private val delegate: NativeAdRenderer2.LinkClickHandler
    ) : NativeAdRenderer2.LinkClickHandler {

        override val clickHandler: CompanionManager = delegate.clickHandler

        override fun openLink(
            context: Context,
            link: NativeData.Link,
            params: Map<String, Any>
        ) {
            delegate.openLink(context, link, params)
            // Only an Int under SLOT_INDEX_KEY triggers the slot event. A missing key, or a value
            // of another type, still opens the link but reports nothing.
            when (val slotIndex = params[SLOT_INDEX_KEY]) {
                is Int -> onSlotClicked(slotIndex)
            }
        }
    }

    companion object {
        const val SLOT_INDEX_KEY = "slot_index"
    }
}

/*
 * Wraps an ad source as one template slot. Every asset query is forwarded unchanged to resolvedAd.
 * The slot adds its position, count and view type, plus two mutable values: the inflated slot
 * config and a size. inflateSlot runs the view type's factory with the root and this wrapper, then
 * stores and returns the result. getSlotState is therefore null until inflateSlot or setSlotState
 * runs.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.util.SizeF
import android.view.ViewGroup
import com.naver.ads.video.VideoAdsRequest
import com.naver.gfpsdk.internal.OmidVendor
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.SlotViewType
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.TemplateSlotView
import unnamed.ImageRequest2
import unnamed.MediaType2
import unnamed.SlotsType

data class ResolvedAdForTemplateImpl(
    val resolvedAd: NativeAssetSource,
    val slotPosition: Int,
    val slotCount: Int,
    val slotNativeTemplate: SlotViewType,
) : SlotAdView {

    /**
     * These two vars sit outside the primary constructor, so data-class equals, hashCode and copy
     * ignore them, and a copy starts with both null.
     */
    private var slotView: TemplateSlotView.SlotConfig? = null
    private var slotSize: SizeF? = null

    override fun hasTextAsset(key: String): Boolean {
        return resolvedAd.hasTextAsset(key)
    }

    override fun hasExtraAsset(key: String): Boolean {
        return resolvedAd.hasExtraAsset(key)
    }

    override fun getExtraTextAsset(key: String): MarkupResource? {
        return resolvedAd.getExtraTextAsset(key)
    }

    override fun getTextAssetValue(key: String): LabelResource? {
        return resolvedAd.getTextAssetValue(key)
    }

    override fun getButtonAsset(key: String): TrackingResource? {
        return resolvedAd.getButtonAsset(key)
    }

    override fun getImageAssetValue(key: String): ImageResource? {
        return resolvedAd.getImageAssetValue(key)
    }

    override fun getMediaAsset(key: String): VideoResource? {
        return resolvedAd.getMediaAsset(key)
    }

    override fun getLinkAsset(key: String): ResolvedResource? {
        return resolvedAd.getLinkAsset(key)
    }

    override fun getVideoRequest(key: String): VideoAdsRequest? {
        return resolvedAd.getVideoRequest(key)
    }

    override fun getAssetExtra(key: String): ImageRequest2? {
        return resolvedAd.getAssetExtra(key)
    }

    override fun getAdStyleAsset(key: String): PropertyResource? {
        return resolvedAd.getAdStyleAsset(key)
    }

    override fun getMediaType(): MediaType2? {
        return resolvedAd.getMediaType()
    }

    override fun hasImageAsset(key: String): Boolean {
        return resolvedAd.hasImageAsset(key)
    }

    override fun getAssetSource(): SlotsType? {
        return resolvedAd.getAssetSource()
    }

    override fun getNativeAssetInfo(): OmidVendor? {
        return resolvedAd.getNativeAssetInfo()
    }

    /**
     * The source's list of ResolvedAdForTemplateImpl is returned as List<SlotAdView>, which
     * read-only List covariance allows without any copy.
     */
    override fun getAssetList(): List<SlotAdView> {
        return resolvedAd.getAssetList()
    }

    override fun getSlotHeight(): Int {
        return slotPosition
    }

    override fun getSlotWidth(): Int {
        return slotCount
    }

    override fun getSlotType(): SlotViewType {
        return slotNativeTemplate
    }

    override fun getSlotState(): TemplateSlotView.SlotConfig? {
        return slotView
    }

    override fun getSize(): SizeF? {
        return slotSize
    }

    override fun setSize(size: SizeF?) {
        slotSize = size
    }

    override fun setSlotState(slotConfig: TemplateSlotView.SlotConfig?) {
        slotView = slotConfig
    }

    override fun inflateSlot(root: ViewGroup): TemplateSlotView.SlotConfig? {
        // The factory receives this wrapper, so the created slot view can pull assets through the
        // forwarding methods above. The result replaces any earlier state, even when it is null.
        setSlotState(slotNativeTemplate.slotViewFactory.invoke(root, this))
        return getSlotState()
    }
}

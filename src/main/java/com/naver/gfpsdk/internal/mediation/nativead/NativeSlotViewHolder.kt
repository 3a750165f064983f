/*
 * Wraps an AsyncNativeAdViewStub as a RecyclerView item and defers binding until the stub
 * inflates.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import androidx.recyclerview.widget.RecyclerView
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.TemplateSlotView
import com.naver.gfpsdk.mediation.nda.R

/**
 * [NativeSlotViewHolder]는 Native 광고 슬롯의 View Holder입니다.
 */
internal class NativeSlotViewHolder(
    private val viewStub: AsyncNativeAdViewStub,
) : RecyclerView.ViewHolder(viewStub) {
    /**
     * The action gets the inflated GfpNativeAdView when whenInflated delivers it.
     */
    fun bindSlot(action: (NativeSlotViewHolder, GfpNativeAdView) -> Unit) {
        viewStub.whenInflated { nativeAdView -> action(this, nativeAdView) }
    }

    /**
     * Null when no assets_container view is found.
     */
    fun getAssetsContainer(): TemplateSlotView<*>? = itemView.findViewById(R.id.assets_container)
}

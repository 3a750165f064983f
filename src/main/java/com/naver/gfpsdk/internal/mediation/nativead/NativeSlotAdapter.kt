/*
 * Feeds SlotAdView items to a RecyclerView and renders each one as a native ad inside its slot
 * holder. The view type comes from the item's slotType value, and SlotViewType turns that value
 * back into a holder. Each bind first sizes the item view from slotGrid or the item. Once the
 * holder's stub has inflated, it processes the item into a native ad, binds the assets container
 * and renders it with the shared click handler and options. A size_changed payload limits a bind
 * to resizing, and recycled holders release their assets container.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.SlotViewType
import unnamed.AdErrorCategory
import unnamed.AsyncListAdapter
import unnamed.ClickHandler
import unnamed.GfpErrorCode
import unnamed.ItemDiffCallback
import unnamed.NativeAdOptions

internal class NativeSlotAdapter(
    private val clickHandler: ClickHandler,
    private val nativeAdOptions: NativeAdOptions,
    private val slotGrid: SlotGrid,
    private val callback: AdRenderer.RenderCallback,
) : AsyncListAdapter<SlotAdView, NativeSlotViewHolder>(SlotItemDiffCallback) {
    /**
     * Both checks use equality, so an item that differs in any compared value counts as a
     * different item, not a changed one.
     */
    object SlotItemDiffCallback : ItemDiffCallback<SlotAdView>() {
        override fun areItemsTheSame(
            oldItem: SlotAdView,
            newItem: SlotAdView,
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: SlotAdView,
            newItem: SlotAdView,
        ): Boolean = oldItem == newItem
    }

    fun getSlotGrid(): SlotGrid = slotGrid

    /**
     * The row height is read at bind time, but the item is fetched by position only when the stub
     * inflates. Any exception inside, including a missing assets container, is reported to
     * callback as NATIVE_RENDERING_ERROR instead of being thrown.
     */
    private fun bindSlotView(
        holder: NativeSlotViewHolder,
        position: Int,
    ) {
        val bindingHeight = slotGrid.getRowHeightAt(position)
        holder.bindSlot { _, adView ->
            runCatching {
                val slotAd = getItem(position)
                val assetsContainer = holder.getAssetsContainer()!!

                val nativeAd =
                    NativeNormalAdProcessor.process(
                        slotAd,
                        nativeAdOptions,
                    )
                // The same callback receives both the ad events and the ad errors of the processed
                // ad.
                nativeAd.setAdEventListener(callback)
                nativeAd.setAdErrorListener(callback)

                assetsContainer.bindView(adView, slotAd, nativeAdOptions, bindingHeight)

                val renderContainer =
                    NativeAdRenderingOptions(
                        clickHandler = clickHandler,
                        clickableViews = adView.clickableViews,
                        mediaView = adView,
                        nativeAdViewOptions = nativeAdOptions,
                    )

                nativeAd.render(adView.context, renderContainer)
            }.onFailure {
                callback.onAdError(
                    GfpError(
                        GfpErrorCode.NATIVE_RENDERING_ERROR,
                        "GFP_FAILED_TO_BIND_SLOT_VIEW", "Failed to bind SlotViewHolder",
                        AdErrorCategory.ERROR,
                    ),
                )
            }
        }
    }

    private fun updateSlotSize(
        holder: NativeSlotViewHolder,
        position: Int,
    ) {
        // Grid sizes come first. When the grid has no size list or no entry at this position, the
        // item's own size is used, and if that is null too the layout params stay as they are.
        val targetHeight = slotGrid.getSizes()?.getOrNull(position) ?: getItem(position).size
        targetHeight?.let {
            with(holder.itemView) {
                val layoutParams = layoutParams
                layoutParams.width = targetHeight.width.toInt()
                layoutParams.height = targetHeight.height.toInt()
                setLayoutParams(layoutParams)
            }
        }
    }

    /**
     * Uses the first index of an equal item, so equal items share an ID: in [A, B, A], position 2
     * gets ID 0.
     */
    override fun getItemId(position: Int): Long = currentList.indexOfFirst { it == getItem(position) }.takeIf { it >= 0 }?.toLong() ?: RecyclerView.NO_ID

    override fun getItemViewType(position: Int): Int = getItem(position).slotType.value

    override fun onBindViewHolder(
        holder: NativeSlotViewHolder,
        position: Int,
        payloads: List<Any>,
    ) {
        // Payloads come from partial change notifications; only when one of them is size_changed
        // is the full bind skipped.
        val isSizeChangedOnly = payloads.isNotEmpty() && payloads.contains(SIZE_CHANGED_PAYLOAD)

        if (isSizeChangedOnly) {
            updateSlotSize(holder, position)
        } else {
            updateSlotSize(holder, position)
            bindSlotView(holder, position)
        }
    }

    override fun onBindViewHolder(
        holder: NativeSlotViewHolder,
        position: Int,
    ) {
        // With no payloads, this overload always does the full resize and bind.
        onBindViewHolder(holder, position, emptyList())
    }

    /**
     * fromViewType receives the value that getItemViewType produced; a value it cannot match
     * throws.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): NativeSlotViewHolder =
        SlotViewType
            .fromViewType(viewType)!!
            .createViewHolder(parent)

    /**
     * Releases the assets container bound earlier, if the stub has inflated one.
     */
    override fun onViewRecycled(holder: NativeSlotViewHolder) {
        super.onViewRecycled(holder)
        holder.getAssetsContainer()?.release()
    }

    companion object {
        private const val SIZE_CHANGED_PAYLOAD = "size_changed"
    }
}

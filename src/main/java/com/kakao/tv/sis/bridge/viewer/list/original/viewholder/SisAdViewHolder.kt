/*
 * Shows a native ad in a list row. Bind first applies the margins carried by an AD item to the ad
 * container. It then wires the container, media view, title and action button into a
 * NativeAdLayout and hands that layout to the item's binder. Link events from the binder go to the
 * listener given at construction.
 */
package com.kakao.tv.sis.bridge.viewer.list.original.viewholder

import android.view.ViewGroup
import com.kakao.adfit.ads.media.NativeAdLayout
import com.kakao.tv.sis.bridge.viewer.list.SisListAdapter
import com.kakao.tv.sis.bridge.viewer.list.SisListItem
import com.kakao.tv.sis.databinding.KtvSisViewholderAdItemBinding

internal class SisAdViewHolder(
    private val binding: KtvSisViewholderAdItemBinding,
    listener: SisListAdapter.ViewHoldersListener
) : SisListViewHolder(binding.root) {
    interface Listener {
        fun onLinkClicked(url: String)
    }

    /**
     * The adapter's ViewHoldersListener is stored through this narrower interface, so it must
     * implement Listener for this assignment to compile.
     */
    private val listener: Listener = listener

    init {
        // RecyclerView will not recycle this holder, so an ad layout bound here is never reused
        // for another row.
        setIsRecyclable(false)
    }

    override fun bind(element: SisListItem?) {
        if (element !is SisListItem.AD) return

        binding.containerAd.run {
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                // -1 in either field leaves that margin as it already is; any other value is
                // written as a pixel margin.
                if (element.adPosition != -1) {
                    topMargin = element.adPosition
                }
                if (element.adListIndex != -1) {
                    bottomMargin = element.adListIndex
                }
            }
        }

        val builder = NativeAdLayout.Builder(binding.containerAd).apply {
            setMediaAdView(binding.mediaAdView)
            setTitleView(binding.adfitTitle)
            setCallToActionButton(binding.adfitAction)
        }

        val adBinder = element.binder
        // The binder's callback is replaced on every bind, so link clicks always reach this
        // holder's listener.
        adBinder.privateAdEventListener = { url ->
            listener.onLinkClicked(url)
        }

        // 광고 표출
        adBinder.bind(builder.build())
    }

    companion object
}

/*
 * Places an ad item into the view model's list items at a slot chosen from what the list already
 * holds. It also writes pixel sizes from dimension resources onto the ad. The position rule is
 * checked in order: any playlist gives slot 2; two or fewer videos give no slot; otherwise slot 4
 * with section titles, else 3.
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.sis.R
import com.kakao.tv.sis.bridge.viewer.list.SisListItem
import com.kakao.tv.sis.utils.getDimenPixelSize

internal class SisFragmentAdContentUpdate(private val model: SisViewModel) :
    (SisListItem.AD) -> Unit {
    override fun invoke(ad: SisListItem.AD) {
        val listItems = model.listItems.value
        val sectionTitles = listItems?.filterIsInstance<SisListItem.SectionTitle>()
        val playlists = listItems?.filterIsInstance<SisListItem.Playlist>()
        val videos = listItems?.filterIsInstance<SisListItem.Video>()
        // Example: no playlists, five videos and one section title gives 4. A null list has no
        // playlists and counts as zero videos, so it gives -1.
        val index = when {
            playlists?.isNotEmpty() == true -> {
                2
            }
            (videos?.size ?: 0) <= 2 -> {
                -1
            }
            else -> {
                if (sectionTitles?.isNotEmpty() == true) 4 else 3
            }
        }

        // Runs before the bounds check below, so the ad keeps these values even when it is not
        // placed.
        when (index) {
            2 -> {
                ad.adPosition = model.context.getDimenPixelSize(R.dimen.ktv_ad_index_2_margin_top)
                ad.adListIndex = model.context.getDimenPixelSize(R.dimen.ktv_ad_index_2_margin_bottom)
            }
            3, 4 -> {
                ad.adPosition = model.context.getDimenPixelSize(R.dimen.ktv_ad_index_3_4_margin_top)
                ad.adListIndex = model.context.getDimenPixelSize(R.dimen.ktv_ad_index_3_4_margin_bottom)
            }
        }

        // Example: index 2 with a list of only two items returns here, leaving the list unchanged.
        if (index < 0 || (listItems?.size ?: -1) <= index) return

        // An ad already at the slot is replaced rather than stacked, so repeated updates keep one
        // ad there.
        val prevIsAd = listItems?.get(index) is SisListItem.AD
        (listItems?.toMutableList() ?: mutableListOf()).apply {
            if (prevIsAd) set(index, ad) else add(index, ad)
        }.let(model.listItems::setValue)
    }
}

/*
 * Binds a carousel ad row through the base item, then replaces the title's spaces with
 * non-breaking ones so it won't wrap at word gaps, and falls back to app_nm when the title is
 * empty.
 */
package com.tnkfactory.ad.rwddaum.item

import android.text.TextUtils
import com.tnkfactory.ad.basic.TnkAdListBasicItem
import com.tnkfactory.ad.rwddaum.R
import com.xwray.groupie.GroupieViewHolder

class PlacementCarouselPlacementItem : TnkAdListBasicItem() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        super.bind(viewHolder, position)
        var title = adItem.title
            .replace(" ", "\u00A0")
        if (TextUtils.isEmpty(title)) {
            title = adItem.app_nm
        }
        titleView?.let {
            it.text = title
        }
    }

    override val layout: Int
        get() = R.layout.com_tnk_ad_placement_view_carousel_item

}

/*
 * Binds a promotion ad cell. The cell always spans six grid columns and pads itself toward the
 * inside of the row according to its direction flags.
 */
package com.tnkfactory.ad.basic

import android.view.View
import android.view.ViewGroup
import com.tnkfactory.ad.R
import com.tnkfactory.ad.off.TnkDirection
import com.tnkfactory.ad.style.DpUtil
import com.xwray.groupie.GroupieViewHolder

/**
 * [프로모션 아이템]
 */
class TnkCurationPromotion : TnkAdListBasicItem() {

    override fun getLayout(): Int {
        return R.layout.com_tnk_offerwall_adlist_promotion
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 6
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        super.bind(viewHolder, position)

        with(viewHolder.itemView) {
            // An ad with appId 0 is treated as a dummy. Its content is hidden with INVISIBLE
            // rather than GONE, so the cell still takes up its space.
            val isDummy = (adItem.appId == 0L)
            if (isDummy) {
                (this as ViewGroup).getChildAt(0).visibility = View.INVISIBLE
            } else {
                (this as ViewGroup).getChildAt(0).visibility = View.VISIBLE
                // When the LEFT bit is set, even together with other bits, the cell gets 20dp on
                // the left and 5dp on the right; otherwise the two sides swap.
                if ((direction and TnkDirection.LEFT) == TnkDirection.LEFT) {
                    this.setPadding(
                        DpUtil.dpToPx(20F), this.paddingTop,
                        DpUtil.dpToPx(5F), this.paddingBottom
                    )
                } else {
                    this.setPadding(
                        DpUtil.dpToPx(5F), this.paddingTop,
                        DpUtil.dpToPx(20F), this.paddingBottom
                    )
                }
            }
        }
    }
}

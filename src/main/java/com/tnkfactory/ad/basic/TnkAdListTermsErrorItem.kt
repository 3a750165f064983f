/*
 * Groupie grid row that inflates the terms-error layout across 12 span columns. Its close button
 * closes the whole offerwall through tnkContext.navi.
 */
package com.tnkfactory.ad.basic

import android.view.View

import com.tnkfactory.ad.R
import com.tnkfactory.ad.TnkContext

import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class TnkAdListTermsErrorItem(val tnkContext: TnkContext) : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.com_tnk_offerwall_terms_error

    /**
     * The listener is set again on each bind, replacing any earlier one on a reused holder.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.apply {
            findViewById<View>(R.id.con_tnk_off_ad_list_terms_close)
                .setOnClickListener(::onCloseClick)
        }
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int = 12


    private fun onCloseClick(v: View) {
        tnkContext.navi.closeOfferwall()
    }
}

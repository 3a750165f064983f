/*
 * Binds a news ad row: title, a dimmed completed state when the ad is paid, and a click that
 * forwards to onItemClick.
 */
package com.tnkfactory.ad.basic

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tnkfactory.ad.R
import com.xwray.groupie.GroupieViewHolder

/**
 *  news 아이템
 */
class TnkAdListNews : TnkAdListBasicItem() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        super.bind(viewHolder, position)
        val view = viewHolder.itemView


        titleView?.run {
            text = this@TnkAdListNews.title
        }

        // Both branches set alpha and both visibilities, so a recycled view never keeps the
        // previous row's completed look.
        if (adItem.payYn == "Y") {
            view.alpha = 0.5f
            newsComliete?.visibility = View.VISIBLE
            rewardLayout?.visibility = View.GONE
        } else {
            view.alpha = 1f
            newsComliete?.visibility = View.GONE
            rewardLayout?.visibility = View.VISIBLE
        }

        view.setOnClickListener(::handleItemClick)
    }

    override fun getLayout() = R.layout.com_tnk_offerwall_adlist_news

    private fun handleItemClick(v: View) {
        onItemClick()
    }

    /**
     * Looked up under root on every access, so it is null when the layout lacks the view.
     */
    val newsComliete: TextView?
        get() = root.findViewById<TextView>(R.id.com_tnk_off_news_complete)

    val rewardLayout: LinearLayout?
        get() = root.findViewById<LinearLayout>(R.id.com_tnk_off_detail_ll_reward)




}

/*
 * Builds a full-screen popup card for one offerwall ad. It is a dimmed FrameLayout that inflates
 * the popup layout into itself and fills the title, description, icon, image and reward texts from
 * the AdListVo. setViewItem then styles the reward area from TnkAdConfig, and the init block runs
 * all of this once, in order. The close button detaches the popup from its parent, and onItemClick
 * reports a detail-show event to TnkAssert using the matching curation id.
 */
package com.tnkfactory.ad.basic

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.tnkfactory.ad.R
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.off.data.getCampaignName
import com.tnkfactory.ad.rwd.Resources
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.TnkImageLoader
import com.tnkfactory.ad.rwd.data.view.AdListCuration
import com.tnkfactory.ad.tnkassert.TnkAssert

class TnkAdListPopupItem(
    val mContext: Context,
    val adItem: AdListVo,
    val onItemClick: (TnkAdListPopupItem) -> Unit,
) :
    FrameLayout(mContext) {

    companion object {
        /**
         * Detaches the popup from the ViewGroup holding it. The item must already be attached,
         * because its parent is cast to ViewGroup without a check.
         */
        fun removeFromParent(item: TnkAdListPopupItem, v: View) {
            val parent = item.parent
            ((parent) as ViewGroup).removeView(item)

        }

        fun ignoreClick(v: View) {
            // ignore!
        }
    }

    private val rootView: ViewGroup

    init {
        val inflater = LayoutInflater.from(mContext)
        // A click listener on the whole dim area consumes taps so they do not reach views
        // underneath the popup.
        setOnClickListener {
            ignoreClick(it)
        }
        setBackgroundColor(mContext.resources.getColor(R.color.tnk_color_background_dim))

        // With attachToRoot true, inflate returns this FrameLayout itself. So rootView is the
        // popup, and every view getter below searches its inflated children.
        rootView = inflater.inflate(R.layout.com_tnk_offerwall_list_popup_item, this, true) as ViewGroup

        // Fixed label text. The title and description get their spaces made non-breaking by their
        // getters.
        adTypeView?.text = "첫 방문을 환영해요!"
        titleView?.text = title
        subTitleView?.text = subTitle
        iconImageView?.also {
            TnkImageLoader.loadImage(it, adItem.iconUrl)
        }
        adImageView?.also {
            TnkImageLoader.loadImage(it, adItem.imgUrl)
        }

        // Must run after inflation, since every argument is looked up through rootView. Views
        // missing from the layout arrive as null and are skipped by the safe calls.
        setViewItem(pointView, orgPntAmtView, unitView, unitIconView, multiRewardView, campnTypeView ,receiptView)

        // The reward background copies the point view's visibility, which setViewItem has just set
        // to VISIBLE, so this step must follow that call.
        if (pointView != null && rewardBgLayout != null) {
            rewardBgLayout?.visibility = pointView!!.visibility
        }

        closeView?.setOnClickListener {
            removeFromParent(this, it)
        }
    }

    /**
     * Final unit visibility comes from the last two blocks. usePointUnit picks either the unit
     * text (filled with adItem.pointUnit) or the icon. Then pointEffectType 1 forces both visible,
     * 2 hides both, and any other value keeps the usePointUnit choice. For example, usePointUnit
     * false with type 1 shows both icon and unit text.
     */
    fun setViewItem(pointView: TextView?, orgMntPointView:TextView?, unitTextView: TextView?, unitIconView : View?, multiRewardView : TextView?, campaignView :TextView?, receipt : TextView?) {
        // Besides visibility, this block puts TnkAdConfig.pointIconDrawable into the icon, but
        // only when the icon is an ImageView and a drawable is configured.
        if (TnkAdConfig.usePointUnit) {
            unitIconView?.visibility = View.GONE
        } else {
            unitIconView?.visibility = View.VISIBLE
            unitIconView?.let { v ->
                TnkAdConfig.pointIconDrawable?.let { pd ->
                    (v as? ImageView)?.apply {
                        setImageDrawable(pd)
                    }
                }
            }

        }

        when (TnkAdConfig.pointEffectType) {
            0 -> {
            }
            1 -> {
                unitIconView?.visibility = View.VISIBLE
                unitTextView?.visibility = View.VISIBLE
            }
            2 -> {
                unitIconView?.visibility = View.GONE
                unitTextView?.visibility = View.GONE
            }
        }

        // Resets the views to a known state before the per-ad branches. The receipt view stays
        // hidden in this popup.
        pointView?.visibility = View.VISIBLE
        receipt?.visibility = View.GONE
        orgMntPointView?.visibility = View.VISIBLE
        unitTextView?.visibility = View.VISIBLE
        multiRewardView?.visibility = View.VISIBLE

        // A nonzero original amount is shown struck through and hides the campaign label. Zero
        // hides the original amount and shows getCampaignName instead. For example, org_pnt_amt
        // 500 shows formatCurrency(500) with a strike-through line.
        if (adItem.org_pnt_amt != 0L) {
            orgMntPointView?.let { o ->
                o.visibility = View.VISIBLE
                o.text = orgMntPoint
                o.paintFlags = o.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
                campaignView?.visibility = View.GONE
            }
        } else {
            orgMntPointView?.visibility = View.GONE
            campaignView?.visibility = View.VISIBLE
            campaignView?.text = getCampaignName(adItem)
        }

        if (adItem.multiYn) {
            multiRewardView?.visibility = View.VISIBLE
        } else {
            multiRewardView?.visibility = View.GONE
        }
        // For example, getPointAmount() of 300 gives "+" followed by formatCurrency(300).
        pointView?.text = "+" + rewardPoint

        if (TnkAdConfig.usePointUnit) {
            unitTextView?.let { u ->
                u.text = adItem.pointUnit
                u.visibility = View.VISIBLE
            }
            unitIconView?.visibility = View.GONE
        } else {
            unitTextView?.visibility = View.GONE
            unitIconView?.visibility = View.VISIBLE
        }

        when (TnkAdConfig.pointEffectType) {
            0 -> {
            }
            1 -> {
                unitIconView?.visibility = View.VISIBLE
                unitTextView?.visibility = View.VISIBLE
            }
            2 -> {
                unitIconView?.visibility = View.GONE
                unitTextView?.visibility = View.GONE
            }
        }
    }


    /**
     * Finds the curation whose app_id_list contains this ad's appId. If several match, the last
     * one in the list wins; with no match the event carries curation id 0. clickPosition is always
     * 0 for the popup.
     */
    fun onItemClick() {

        var currCuration : AdListCuration? = null
        TnkCore.offRepository.getCuriation().forEach {
            if (it.app_id_list?.contains(adItem.appId) == true) {
                currCuration = it
            }
        }

        TnkAssert.offerwallDetailShow(
            app_id = adItem.appId.toString(),
            clickLocation = TnkAssert.mOfferwallTabClick.refererTab.toString(),
            clickPosition = 0,
            currationId = currCuration?.crt_id ?: 0,
            campaign_type = adItem.campaignType,
            ad_type = adItem.adType
        )
    }

    val campaignText: String
        get() = getCampaignName(adItem)

    /**
     * Formatted through Resources.formatCurrency, and shown only when org_pnt_amt is nonzero.
     */
    val orgMntPoint: String
        get() = Resources.getResources().formatCurrency(adItem.org_pnt_amt)

    val rewardPoint: String
        get() = Resources.getResources().formatCurrency(adItem.getPointAmount())

    val classSimpleName: String
        get() = "TnkAdListPopupItem"

    /**
     * Spaces become non-breaking spaces so the TextView does not wrap between words. A null title
     * or corp_desc throws here.
     */
    val title: String
        get() = adItem.title!!.replace(" ", "\u00A0")
    val subTitle: String
        get() = adItem.corp_desc!!.replace(" ", "\u00A0")

    /**
     * Each getter runs findViewById again on every access and returns null when the layout lacks
     * that id.
     */
    val adTypeView: TextView? get() =  rootView.findViewById(R.id.com_tnk_off_item_popup_type)
    val titleView: TextView? get() =  rootView.findViewById(R.id.com_tnk_off_item_title)
    val subTitleView: TextView? get() =  rootView.findViewById(R.id.com_tnk_off_item_sub_title)
    val iconImageView: ImageView? get() =  rootView.findViewById(R.id.com_tnk_off_item_icon)
    val closeView: View? get() =  rootView.findViewById(R.id.com_tkn_off_item_close)
    val orgPntAmtView: TextView? get() =  rootView.findViewById(R.id.com_tnk_off_item_org_pnt_amt)
    val adImageView: ImageView? get() =  rootView.findViewById(R.id.com_tnk_off_item_image)
    val pointView: TextView? get() =  rootView.findViewById(R.id.com_tnk_off_item_point)
    val unitView: TextView? get() =  rootView.findViewById(R.id.com_tnk_off_item_unit)
    val unitIconView: View? get() =  rootView.findViewById(R.id.com_tnk_off_item_unit_icon)
    val rewardBgLayout: View? get() =  rootView.findViewById(R.id.com_tnk_off_item_reward_layout)
    val multiRewardView: TextView? get() =  rootView.findViewById(R.id.com_tnk_off_item_multi_reward_text)
    val receiptView: TextView? get() =  rootView.findViewById(R.id.com_tnk_off_item_complete)
    val campnTypeView: TextView? get() =  rootView.findViewById(R.id.com_tnk_off_item_campaign)
}

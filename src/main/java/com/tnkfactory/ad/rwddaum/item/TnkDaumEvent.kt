/*
 * Renders one event entry from a DaumEventListVO.EventList: the icon through Glide, the app name
 * as title, and a description template filled with point values and shown as HTML. A tap hides the
 * new marker and hands the item to onItemClick.
 */
package com.tnkfactory.ad.rwddaum.item

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.tnkfactory.ad.rwd.Resources
import com.tnkfactory.ad.rwd.Settings
import com.tnkfactory.ad.rwddaum.R
import com.tnkfactory.ad.rwddaum.vo.DaumEventListVO
import java.text.DecimalFormat
import java.text.Format
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * 앱테스트 이벤트 Item
 */
class TnkDaumEvent(val item: DaumEventListVO.EventList, val onItemClick: (DaumEventListVO.EventList) -> Unit) : Item<GroupieViewHolder>() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val viewIcon = viewHolder.itemView.findViewById<ImageView>(R.id.v_test_item_icon)
        val viewTitle = viewHolder.itemView.findViewById<TextView>(R.id.tv_test_item_title)
        val viewIsNew = viewHolder.itemView.findViewById<View>(R.id.v_is_new)
        val viewDesc = viewHolder.itemView.findViewById<TextView>(R.id.tv_test_item_desc)

        //  이미지 표시
        Glide.with(viewHolder.itemView)
            .load(item.icon_url)
            .into(viewIcon)

        //  타이틀 표시
        viewTitle.text = item.app_nm

        //  설명 part 표시
        val earnPoint = Resources.getResources().formatCurrency(Settings.getEarnPoint(viewDesc.context))
        val number: Format = DecimalFormat("#,###")
        // Placeholders are swapped in turn: {earnpoint} gets the formatted earn point setting,
        // {unit} gets pnt_unit, then {point} gets pnt_amt grouped by thousands, so 12000 becomes
        // 12,000.
        val desc = item.app_desc.replace("{earnpoint}", earnPoint).replace("{unit}", item.pnt_unit)
        viewDesc.text = (Html.fromHtml(desc.replace("{point}", number.format(item.pnt_amt)), Html.FROM_HTML_MODE_COMPACT))

        viewHolder.itemView.setOnClickListener {
            // Hiding the marker here lasts only until the next bind, which recomputes its
            // visibility from pay_yn and clck_url.
            viewIsNew.visibility = View.GONE
            onItemClick.invoke(item)
        }

        //  조건분기 View 표시(NEW)
        if (item.pay_yn != "Y" && !item.clck_url.startsWith("offerwall://")) {
            viewIsNew.visibility = View.VISIBLE
        } else {
            viewIsNew.visibility = View.GONE
        }
    }


    override fun getLayout(): Int = R.layout.com_tnk_row_tnk_event_item

    /**
     * Using the item's hash as view type means holders are shared only between items with equal
     * hashes.
     */
    override fun getViewType(): Int = item.hashCode()
}

/*
 * Page control row for CPS lists: its arrows report -1 or +1 through onClickView, then redraw the
 * page label from nowPageNum and maxPageNum. The item keeps no page logic of its own, so the label
 * only moves if the callback changes nowPageNum.
 */
package com.tnkfactory.ad.basic

import android.view.View
import android.widget.TextView
import com.tnkfactory.ad.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 *  CPS 페이지 컨트롤
 */
class TnkAdListPageControlCps(var maxCount: Int,
                              val type: Int,
                              val onClickView: (Int) -> Unit
) : Item<GroupieViewHolder>() {

    var nowPageNum = 0
    /**
     * Integer division fixed at construction: maxCount 14 gives 2, and later changes to maxCount
     * leave it unchanged.
     */
    var maxPageNum = (maxCount / 6)

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

        val textNowCount = viewHolder.itemView.findViewById<View>(R.id.tnk_tv_page_position_idx) as? TextView

        val textMaxCount = viewHolder.itemView.findViewById<View>(R.id.tnk_tv_page_position_size) as? TextView

        val leftBtn = viewHolder.itemView.findViewById<View>(R.id.com_tnk_off_page_control_left)
        val rightBtn = viewHolder.itemView.findViewById<View>(R.id.com_tnk_off_page_control_right)

        // Each bind shows page 1 regardless of nowPageNum.
        textNowCount?.text = "1"
        textMaxCount?.text = " / " + maxPageNum

        leftBtn?.setOnClickListener {
            onPrevClick(textNowCount, textMaxCount, it)
        }

        rightBtn?.setOnClickListener {
            onNextClick(textNowCount, textMaxCount, it)
        }
    }

    private fun onPrevClick(textNowCount: TextView?, textMaxCount: TextView?, view: View) {
        onClickView.invoke(-1)
        // Read after the callback, so nowPageNum 0 displays as 1.
        textNowCount?.text = ""+(nowPageNum+1)
        textMaxCount?.text = " / " + maxPageNum
    }

    private fun onNextClick(textNowCount: TextView?, textMaxCount: TextView?, view: View) {
        onClickView.invoke(1)
        textNowCount?.text = ""+(nowPageNum+1)
        textMaxCount?.text = " / " + maxPageNum
    }

    override fun getLayout() = R.layout.com_tnk_offerwall_curation_control_cps_primary

}

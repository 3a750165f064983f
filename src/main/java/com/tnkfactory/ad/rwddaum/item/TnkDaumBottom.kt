package com.tnkfactory.ad.rwddaum.item

import android.view.View
import com.tnkfactory.ad.rwddaum.R
import unnamed.AdapterRow
import unnamed.ViewHolder

class TnkDaumBottom(
    val clickMore: () -> Unit,
) : AdapterRow() {

    /**
     * Only the more button is wired, and each bind replaces its previous listener.
     */
    override fun bind(viewHolder: ViewHolder, position: Int) {
        viewHolder.itemView.findViewById<View>(R.id.com_tnk_daum_cl_bottom_more).setOnClickListener {
            clickMore()
        }
    }

    override fun getLayout(): Int = R.layout.com_tnk_row_daum_bottom
}

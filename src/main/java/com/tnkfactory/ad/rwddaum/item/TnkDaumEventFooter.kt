package com.tnkfactory.ad.rwddaum.item

import com.tnkfactory.ad.rwddaum.R
import unnamed.AdapterRow
import unnamed.ViewHolder

/**
 * Event Item 하단 라인
 */
class TnkDaumEventFooter() : AdapterRow() {
    /**
     * Decorative line under the events; nothing to bind.
     */
    override fun bind(viewHolder: ViewHolder, position: Int) {
    }

    override fun getLayout(): Int = R.layout.com_tnk_row_event_footer

}

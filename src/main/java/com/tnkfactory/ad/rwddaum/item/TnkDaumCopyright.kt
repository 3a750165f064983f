package com.tnkfactory.ad.rwddaum.item

import com.tnkfactory.ad.rwddaum.R
import unnamed.AdapterRow
import unnamed.ViewHolder

class TnkDaumCopyright() : AdapterRow() {
    /**
     * Static row; the layout holds everything, so there is nothing to bind.
     */
    override fun bind(viewHolder: ViewHolder, position: Int) {
    }

    override fun getLayout(): Int = R.layout.com_tnk_daum_row_copyright

}

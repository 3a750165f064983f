package com.tnkfactory.ad.rwddaum.item

import android.view.View
import com.tnkfactory.ad.rwddaum.R
import unnamed.AdapterRow
import unnamed.ViewHolder

class TnkDaumLoginOff(
    val onClickLogin: () -> Unit,
) : AdapterRow() {

    override fun bind(viewHolder: ViewHolder, position: Int) {
        // If the layout has no tv_login, the row binds nothing.
        viewHolder.itemView.findViewById<View>(R.id.tv_login)?.let {
            it.setOnClickListener {
                onClickLogin()
            }
        }
    }

    override fun getLayout(): Int = R.layout.com_tnk_row_login_off
}

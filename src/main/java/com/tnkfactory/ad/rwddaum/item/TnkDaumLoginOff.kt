/*
 * A row shown when logged out. bind wires the tv_login view to onClickLogin, and the safe call
 * skips the wiring if the layout lacks that view.
 */
package com.tnkfactory.ad.rwddaum.item

import android.view.View
import com.tnkfactory.ad.rwddaum.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class TnkDaumLoginOff(
    val onClickLogin: () -> Unit,
) : Item<GroupieViewHolder>() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.findViewById<View>(R.id.tv_login)?.let {
            it.setOnClickListener {
                onClickLogin()
            }
        }
    }

    override fun getLayout(): Int = R.layout.com_tnk_row_login_off
}

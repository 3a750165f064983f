/*
 * Full-screen dialog that keeps a reference to TnkCore.offRepository and defines ViewHolder1, a
 * Groupie row that displays one name and value pair.
 */
package com.tnkfactory.ad.basic

import android.app.Dialog
import android.content.Context
import android.widget.TextView

import com.tnkfactory.ad.R
import com.tnkfactory.ad.off.TnkOffRepository
import com.tnkfactory.ad.rwd.TnkCore

import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class TnkAdDataDialog(context: Context) : Dialog(context, R.style.tnk_full_screen_dialog) {

    val repository: TnkOffRepository = TnkCore.offRepository

    init {
        // ADJUST_RESIZE lets the dialog shrink when the soft keyboard opens.
        window!!.setSoftInputMode(
            android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    /**
     * The name and value strings are written unchanged into the tnk_name and tnk_value text views;
     * both are non-null by type.
     */
    class ViewHolder1(val name:String, val value:String): Item<GroupieViewHolder>() {

        override fun getLayout(): Int = R.layout.com_tnk_debug_item

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            val tvname = viewHolder.itemView.findViewById<TextView>(R.id.tnk_name)
            val tvvalue = viewHolder.itemView.findViewById<TextView>(R.id.tnk_value)
            tvname.text = name
            tvvalue.text = value
        }
    }
}

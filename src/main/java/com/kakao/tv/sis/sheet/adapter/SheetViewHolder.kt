package com.kakao.tv.sis.sheet.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.kakao.tv.sis.sheet.data.MenuItem

/**
 * # Common UI SHEET RecyclerView Base Tool : SheetViewHolder
 */
internal abstract class SheetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Called for every bound position; implementations ignore item kinds they don't display.
     */
    abstract fun bind(item: MenuItem)
}

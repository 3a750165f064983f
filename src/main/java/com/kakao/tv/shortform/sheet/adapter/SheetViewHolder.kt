package com.kakao.tv.shortform.sheet.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.kakao.tv.shortform.sheet.data.MenuItem

/**
 * Sheet view holder
 *
 * @constructor Create empty Sheet view holder
 * @param view
 */
internal abstract class SheetViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Bind
     *
     * @param item
     */
    abstract fun bind(item: MenuItem)
}

/*
 * Inflates item_zzim_tag_progress for the footer row and keeps the base holder's empty onBind, so
 * binding a footer sets nothing.
 */
package net.daum.android.daum.presentation.zzim.taglist.adapter.viewholder

import android.view.ViewGroup
import net.daum.android.daum.R
import net.daum.android.daum.databinding.ItemZzimTagProgressBinding

class ZzimTagFooterItemViewHolder(parent: ViewGroup) : ZzimTagListBaseViewHolder<ItemZzimTagProgressBinding>(
    parent = parent,
    resId = R.layout.item_zzim_tag_progress
)

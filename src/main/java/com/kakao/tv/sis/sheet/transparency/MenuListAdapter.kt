/*
 * Turns the mutable items list into rows. Content items get MenuContentViewHolder and Selector
 * items get MenuSelectorViewHolder, chosen by view type. getItemViewType maps each item to a type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the item to the
 * holder's bind. A tap in either holder reaches onItemClick with the tapped item.
 */
package com.kakao.tv.sis.sheet.transparency

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kakao.tv.sis.databinding.KtvSisViewholderSelectorItemBinding
import com.kakao.tv.sis.databinding.KtvSisViewholderSettingItemBinding
import com.kakao.tv.sis.sheet.adapter.SheetViewHolder
import com.kakao.tv.sis.sheet.data.MenuItem

internal class MenuListAdapter(private val onItemClick: (MenuItem) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Editing this list sends no notify call, so whoever changes it must notify the adapter before
     * the next layout.
     */
    val items: MutableList<MenuItem> = mutableListOf()

    override fun getItemCount(): Int = items.size
    override fun getItemViewType(position: Int): Int {
        // The when has no else, so Content and Selector are the only MenuItem kinds; for example,
        // a Content item yields type 0.
        return when (items[position]) {
            is MenuItem.Content -> MenuContentViewHolder.VIEW_TYPE
            is MenuItem.Selector -> VIEW_TYPE_SELECTOR
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SheetViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val onClickItem: (MenuItem) -> Unit = {
            onItemClick(it)
        }
        // Any view type other than 0 or 1 throws.
        return when (viewType) {
            MenuContentViewHolder.VIEW_TYPE -> MenuContentViewHolder(
                KtvSisViewholderSettingItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onClickItem = onClickItem
            )
            VIEW_TYPE_SELECTOR -> MenuSelectorViewHolder(
                KtvSisViewholderSelectorItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onClickItem = onClickItem
            )
            else -> throw Exception("MenuViewHolder ViewType NotFound.")
        }
    }

    companion object {
        private const val VIEW_TYPE_SELECTOR = 1
    }
}

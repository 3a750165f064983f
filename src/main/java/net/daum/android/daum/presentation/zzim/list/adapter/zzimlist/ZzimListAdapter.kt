/*
 * Shows a list made of header, item and footer view models, each kind with its own view holder.
 * getItemViewType maps the view model's class to a ZzimType ordinal, onCreateViewHolder turns that
 * ordinal back into the matching holder, and onBindViewHolder passes the item to holder.onBind.
 * Submitted lists are compared with DiffCallback, and recycled holders are notified through
 * onViewRecycled.
 */
package net.daum.android.daum.presentation.zzim.list.adapter.zzimlist

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import net.daum.android.daum.presentation.zzim.list.adapter.zzimlist.viewholder.ZzimFooterItemViewHolder
import net.daum.android.daum.presentation.zzim.list.adapter.zzimlist.viewholder.ZzimFooterItemViewModel
import net.daum.android.daum.presentation.zzim.list.adapter.zzimlist.viewholder.ZzimHeaderItemViewHolder
import net.daum.android.daum.presentation.zzim.list.adapter.zzimlist.viewholder.ZzimHeaderItemViewModel
import net.daum.android.daum.presentation.zzim.list.adapter.zzimlist.viewholder.ZzimItemViewHolder
import net.daum.android.daum.presentation.zzim.list.adapter.zzimlist.viewholder.ZzimItemViewModel
import net.daum.android.daum.presentation.zzim.list.adapter.zzimlist.viewholder.ZzimListBaseViewHolder
import net.daum.android.daum.presentation.zzim.list.adapter.zzimlist.viewholder.ZzimListItemViewModel

class ZzimListAdapter :
    ListAdapter<ZzimListItemViewModel, ZzimListBaseViewHolder<*>>(DiffCallback()) {
    enum class ZzimType {
        HEADER, ITEM, FOOTER
    }

    /**
     * Any other ZzimListItemViewModel subclass makes this throw, so a new row type needs a branch
     * here and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is ZzimHeaderItemViewModel -> ZzimType.HEADER.ordinal
            is ZzimItemViewModel -> ZzimType.ITEM.ordinal
            is ZzimFooterItemViewModel -> ZzimType.FOOTER.ordinal
            else -> throw IllegalStateException(item::class.java.name + " is not supported type.")
        }
    }

    override fun onBindViewHolder(holder: ZzimListBaseViewHolder<*>, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZzimListBaseViewHolder<*> {
        // viewType only ever comes from getItemViewType, which returns an ordinal, so indexing
        // values() gives back the same ZzimType; both sides follow the enum's declaration order.
        val zzimType = ZzimType.values()[viewType]
        return when (zzimType) {
            ZzimType.HEADER -> ZzimHeaderItemViewHolder(parent)
            ZzimType.ITEM -> ZzimItemViewHolder(parent)
            ZzimType.FOOTER -> ZzimFooterItemViewHolder(parent)
        }
    }

    /**
     * Two rows count as the same item when viewModelId matches, and that row is rebound only when
     * equals reports a difference.
     */
    class DiffCallback : DiffUtil.ItemCallback<ZzimListItemViewModel>() {
        override fun areContentsTheSame(
            oldItem: ZzimListItemViewModel,
            newItem: ZzimListItemViewModel
        ): Boolean = oldItem == newItem

        override fun areItemsTheSame(
            oldItem: ZzimListItemViewModel,
            newItem: ZzimListItemViewModel
        ): Boolean = oldItem.viewModelId == newItem.viewModelId
    }

    /**
     * Forwards the call so each holder can release what it holds; ZzimItemViewHolder uses it to
     * clear its thumbnail image load.
     */
    override fun onViewRecycled(holder: ZzimListBaseViewHolder<*>) {
        holder.onViewRecycled()
    }
}

/*
 * Feeds a RecyclerView tag list from a list of item view models: a header, tag items and a
 * progress footer. getItemViewType maps each model subclass to an ordinal of Type, and
 * onCreateViewHolder turns that ordinal back into the matching holder. onBindViewHolder hands the
 * model to that holder's onBind. DiffCallback matches rows by viewModelId and then compares
 * contents with ==. The footer uses the base equals (id and updatedTime), while the two data class
 * models generate their own equals from their constructor values.
 */
package net.daum.android.daum.presentation.zzim.taglist.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import net.daum.android.daum.presentation.zzim.taglist.adapter.viewholder.ZzimTagFooterItemViewHolder
import net.daum.android.daum.presentation.zzim.taglist.adapter.viewholder.ZzimTagFooterItemViewModel
import net.daum.android.daum.presentation.zzim.taglist.adapter.viewholder.ZzimTagHeaderItemViewHolder
import net.daum.android.daum.presentation.zzim.taglist.adapter.viewholder.ZzimTagHeaderItemViewModel
import net.daum.android.daum.presentation.zzim.taglist.adapter.viewholder.ZzimTagItemViewHolder
import net.daum.android.daum.presentation.zzim.taglist.adapter.viewholder.ZzimTagItemViewModel
import net.daum.android.daum.presentation.zzim.taglist.adapter.viewholder.ZzimTagListBaseViewHolder
import net.daum.android.daum.presentation.zzim.taglist.adapter.viewholder.ZzimTagListItemViewModel

class ZzimTagListAdapter :
    ListAdapter<ZzimTagListItemViewModel, ZzimTagListBaseViewHolder<*>>(DiffCallback()) {

    /**
     * Any model subclass other than the three listed throws here, so a new row kind needs a branch
     * in this method and a Type constant.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is ZzimTagHeaderItemViewModel -> Type.HEADER.ordinal
            is ZzimTagItemViewModel -> Type.ITEM.ordinal
            is ZzimTagFooterItemViewModel -> Type.FOOTER.ordinal
            else -> throw IllegalStateException("${item.javaClass.name} is not supported type.")
        }
    }

    override fun onBindViewHolder(holder: ZzimTagListBaseViewHolder<*>, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ZzimTagListBaseViewHolder<*> {
        // The ordinal from getItemViewType is used as an index, so both methods stay in step as
        // long as they use the same Type constants.
        return when (Type.values()[viewType]) {
            Type.HEADER -> ZzimTagHeaderItemViewHolder(parent = parent)
            Type.ITEM -> ZzimTagItemViewHolder(parent = parent)
            Type.FOOTER -> ZzimTagFooterItemViewHolder(parent = parent)
        }
    }

    /**
     * The order of the constants fixes the view type numbers: HEADER is 0, ITEM is 1 and FOOTER is
     * 2.
     */
    enum class Type {
        HEADER, ITEM, FOOTER
    }

    class DiffCallback : DiffUtil.ItemCallback<ZzimTagListItemViewModel>() {

        override fun areContentsTheSame(
            oldItem: ZzimTagListItemViewModel,
            newItem: ZzimTagListItemViewModel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: ZzimTagListItemViewModel,
            newItem: ZzimTagListItemViewModel
        ): Boolean {
            // A tag whose count changes keeps the id "item&" plus its name, so DiffUtil updates
            // that row in place instead of removing it and inserting a new one.
            return oldItem.viewModelId == newItem.viewModelId
        }
    }
}

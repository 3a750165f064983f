/*
 * Holds the tag rows for a RecyclerView. setItemList replaces the whole backing list and triggers
 * a full redraw, and each row is bound by handing its TagItemViewModel to a TagItemViewHolder.
 */
package net.daum.android.daum.presentation.zzim.list.adapter.taglist

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import net.daum.android.daum.databinding.AdapterInterface
import net.daum.android.daum.presentation.zzim.list.adapter.taglist.viewholder.TagItemViewHolder
import net.daum.android.daum.presentation.zzim.list.adapter.taglist.viewholder.TagItemViewModel

class TagListAdapter : RecyclerView.Adapter<TagItemViewHolder>(),
    AdapterInterface<TagItemViewModel> {
    private val items = mutableListOf<TagItemViewModel>()
    override fun getItemCount(): Int = items.size

    /**
     * Copies the given elements into the adapter's own list, so adding to or removing from the
     * caller's list later does not reach the adapter until this is called again.
     */
    override fun setItemList(itemList: List<TagItemViewModel>) {
        items.clear()
        items.addAll(itemList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TagItemViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TagItemViewHolder(parent)
}

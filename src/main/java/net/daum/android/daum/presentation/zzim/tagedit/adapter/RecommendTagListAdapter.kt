/*
 * Feeds a RecyclerView with recommended-tag rows. setItemList replaces the whole backing list, and
 * each bound row gets the item view model at its position.
 */
package net.daum.android.daum.presentation.zzim.tagedit.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import net.daum.android.daum.databinding.AdapterInterface
import net.daum.android.daum.presentation.zzim.tagedit.adapter.viewholder.RecommendTagItemViewHolder
import net.daum.android.daum.presentation.zzim.tagedit.adapter.viewholder.RecommendTagItemViewModel

class RecommendTagListAdapter : RecyclerView.Adapter<RecommendTagItemViewHolder>(),
    AdapterInterface<RecommendTagItemViewModel> {
    private val items: MutableList<RecommendTagItemViewModel> = mutableListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecommendTagItemViewHolder {
        // Every row uses the same holder type, so viewType is ignored.
        return RecommendTagItemViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun setItemList(itemList: List<RecommendTagItemViewModel>) {
        // Clearing first makes each call a full replacement, so an empty list empties the view.
        // The elements are copied into the adapter's own list, so later changes to the caller's
        // list are not seen.
        items.clear()
        items.addAll(itemList)
        // No item diffs are sent, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: RecommendTagItemViewHolder,
        position: Int
    ) {
        holder.onBind(items[position])
    }

}

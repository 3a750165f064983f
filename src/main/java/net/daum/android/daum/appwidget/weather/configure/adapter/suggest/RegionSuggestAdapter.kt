/*
 * Feeds a RecyclerView with region suggestion view models, binding each row by handing its model
 * to a freshly created RegionSuggestItemViewHolder.
 */
package net.daum.android.daum.appwidget.weather.configure.adapter.suggest

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.daum.databinding.AdapterInterface

class RegionSuggestAdapter : RecyclerView.Adapter<RegionSuggestItemViewHolder>(), AdapterInterface {

    private val items = ArrayList<RegionSuggestItemViewModel>()

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    override fun setItemList(itemList: List<RegionSuggestItemViewModel>) {
        // The caller's items are copied into the adapter's own list, so later changes to the
        // caller's list are not shown until setItemList runs again.
        items.clear()
        items.addAll(itemList)
        // A full notify is used because the whole list is replaced and no per-item diff is
        // computed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RegionSuggestItemViewHolder, position: Int) {
        val itemViewModel = items[position]
        holder.bind(itemViewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionSuggestItemViewHolder {
        return RegionSuggestItemViewHolder(parent)
    }

}

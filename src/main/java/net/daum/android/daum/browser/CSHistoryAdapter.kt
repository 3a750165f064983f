/*
 * Shows a list of DaumCSInfo.Item entries in a RecyclerView, with one data-bound row per item.
 * onCreateViewHolder inflates the row layout, and the holder's bind hands each item to the
 * binding, leaving the layout to render it.
 */
package net.daum.android.daum.browser

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.daum.R
import net.daum.android.daum.data.DaumCSInfo
import net.daum.android.daum.databinding.ViewCsHistoryItemBinding

class CSHistoryAdapter(private val items: List<DaumCSInfo.Item>) :
    RecyclerView.Adapter<CSHistoryAdapter.CSHistoryViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CSHistoryViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CSHistoryViewHolder {
        // attachToParent is false because the RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<ViewCsHistoryItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_cs_history_item,
            parent,
            false
        )
        return CSHistoryViewHolder(binding);
    }

    class CSHistoryViewHolder(private val binding: ViewCsHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DaumCSInfo.Item) {
            // Setting the binding variable is the whole bind; the layout's expressions fill in the
            // views.
            binding.item = item
        }
    }
}

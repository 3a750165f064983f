/*
 * Shows browser menu items in a RecyclerView list, binding each item's icon, title and enabled
 * flag, and reports taps through the given callback. List updates are diffed, so only the rows
 * that changed are rebound.
 */
package net.daum.android.daum.browser

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import net.daum.android.daum.databinding.BrowserTopMenuItemViewBinding

class BrowserTopMenuAdapter(
    private val onItemClicked: (BrowserMenuItem) -> Unit
) : ListAdapter<BrowserMenuItem, BrowserTopMenuItemViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrowserTopMenuItemViewHolder {
        val binding = BrowserTopMenuItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BrowserTopMenuItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BrowserTopMenuItemViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.apply {
            // Set again on every bind so the callback always gets the item now at this position.
            root.setOnClickListener { onItemClicked(item) }
            root.isEnabled = item.isEnabled

            image.setImageResource(item.menu.iconResId)
            image.isEnabled = item.isEnabled
            title.setText(item.menu.titleResId)
            title.isEnabled = item.isEnabled
        }
    }

    override fun onViewRecycled(holder: BrowserTopMenuItemViewHolder) {
        // Clears the listener so a recycled holder keeps no reference to its last item.
        holder.binding.root.setOnClickListener(null)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<BrowserMenuItem>() {
            // Rows match by menu entry, so an item whose enabled flag changes stays the same row
            // and is rebound with new contents.
            override fun areItemsTheSame(oldItem: BrowserMenuItem, newItem: BrowserMenuItem) =
                oldItem.menu == newItem.menu

            override fun areContentsTheSame(oldItem: BrowserMenuItem, newItem: BrowserMenuItem) =
                oldItem == newItem
        }
    }
}

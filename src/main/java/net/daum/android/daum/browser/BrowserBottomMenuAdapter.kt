/*
 * Renders the browser's bottom menu as a list of icon-and-title rows. DiffUtil tells items apart
 * by their menu entry, and the caller gets each tap through the onItemClicked callback.
 */
package net.daum.android.daum.browser

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.daum.databinding.BrowserBottomMenuItemViewBinding

class BrowserBottomMenuAdapter(private val onItemClicked: (BrowserMenuItem) -> Unit) : ListAdapter<BrowserMenuItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<BrowserMenuItem>() {

    /**
     * Matching on the menu alone means a change to isEnabled counts as an update in place, not a
     * remove plus insert.
     */
    override fun areItemsTheSame(oldItem: BrowserMenuItem, newItem: BrowserMenuItem): Boolean {
        return oldItem.menu == newItem.menu
    }

    /**
     * Data class equality compares every property, so any changed field triggers a rebind.
     */
    override fun areContentsTheSame(oldItem: BrowserMenuItem, newItem: BrowserMenuItem): Boolean {
        return oldItem == newItem
    }

}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BrowserBottomMenuItemViewHolder(BrowserBottomMenuItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val menuItem = getItem(position)
        // This cast works only because onCreateViewHolder creates a single holder type.
        val binding = (holder as BrowserBottomMenuItemViewHolder).binding
        // Rebinding sets a new listener that captures this position's current item, so taps report
        // what is shown now.
        binding.root.setOnClickListener { onItemClicked(menuItem) }
        // The root, icon and title all take the same enabled flag so that state-based drawables
        // and text colours stay in step.
        binding.root.isEnabled = menuItem.isEnabled

        binding.image.setImageResource(menuItem.menu.icon)
        binding.image.isEnabled = menuItem.isEnabled
        binding.title.setText(menuItem.menu.title)
        binding.title.isEnabled = menuItem.isEnabled
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder as BrowserBottomMenuItemViewHolder
        // Clears the listener so a pooled view holds no stale item until it is bound again.
        holder.binding.root.setOnClickListener(null)
    }

}

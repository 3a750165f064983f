/*
 * Shows a mixed list of header and history rows. Each row is typed as header or item, each type
 * gets its own holder, and binding passes the row model to that holder. DiffCallback compares the
 * keys that RegionItemViewModel builds.
 */
package net.daum.android.daum.appwidget.weather.configure.adapter.history

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class RegionHistoryAdapter : ListAdapter<RegionItemViewModel, RegionHistoryBaseViewHolder<*>>(DiffCallback()) {

    enum class Type {
        HEADER, ITEM
    }

    override fun getItemViewType(position: Int): Int {
        // Anything that is not a header, including any other subclass, is treated as ITEM.
        return if (getItem(position) is RegionHeaderItemViewModel) {
            Type.HEADER.ordinal
        } else {
            Type.ITEM.ordinal
        }
    }

    override fun onBindViewHolder(holder: RegionHistoryBaseViewHolder<*>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionHistoryBaseViewHolder<*> {
        // viewType is the ordinal returned by getItemViewType, so indexing values() maps it back
        // to the same constant.
        return when (Type.values()[viewType]) {
            Type.HEADER -> RegionHeaderItemViewHolder(parent)
            Type.ITEM -> RegionHistoryItemViewHolder(parent)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<RegionItemViewModel>() {

        /**
         * Rows are the same row when their itemKey values match, and unchanged while their
         * contentKey values stay equal; both are compared with equals.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: RegionItemViewModel, newItem: RegionItemViewModel)
                = (oldItem.adapterKey.contentKey == newItem.adapterKey.contentKey)

        override fun areItemsTheSame(oldItem: RegionItemViewModel, newItem: RegionItemViewModel)
                = (oldItem.adapterKey.itemKey == newItem.adapterKey.itemKey)
    }
}

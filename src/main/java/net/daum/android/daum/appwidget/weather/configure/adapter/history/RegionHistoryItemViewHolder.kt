/*
 * Row holder for saved regions: it inflates the history layout and gives only a
 * RegionHistoryItemViewModel to its binding, skipping other models.
 */
package net.daum.android.daum.appwidget.weather.configure.adapter.history

import android.view.ViewGroup
import net.daum.android.daum.R
import net.daum.android.daum.databinding.ViewRegionHistoryItemBinding

class RegionHistoryItemViewHolder(parent: ViewGroup) : RegionHistoryBaseViewHolder<ViewRegionHistoryItemBinding>(parent, R.layout.view_region_history_item) {

    override fun bind(itemViewModel: RegionItemViewModel) {
        if (itemViewModel is RegionHistoryItemViewModel) {
            binding.itemViewModel = itemViewModel
        }
    }
}

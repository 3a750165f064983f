/*
 * Row holder for header entries: it inflates the header layout and hands a
 * RegionHeaderItemViewModel to its binding.
 */
package net.daum.android.daum.appwidget.weather.configure.adapter.history

import android.view.ViewGroup
import net.daum.android.daum.R
import net.daum.android.daum.databinding.ViewRegionHeaderItemBinding

class RegionHeaderItemViewHolder(parent: ViewGroup) : RegionHistoryBaseViewHolder<ViewRegionHeaderItemBinding>(parent, R.layout.view_region_header_item) {

    override fun bind(itemViewModel: RegionItemViewModel) {
        // Any other model type is ignored, so the binding keeps whatever it held before.
        if (itemViewModel is RegionHeaderItemViewModel) {
            binding.itemViewModel = itemViewModel
        }
    }
}

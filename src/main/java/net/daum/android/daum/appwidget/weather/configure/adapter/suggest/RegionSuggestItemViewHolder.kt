/*
 * Row holder that inflates view_region_suggest_item through BaseViewHolder and binds one
 * RegionSuggestItemViewModel into it.
 */
package net.daum.android.daum.appwidget.weather.configure.adapter.suggest

import android.view.ViewGroup
import net.daum.android.daum.R
import net.daum.android.daum.databinding.ViewRegionSuggestItemBinding
import net.daum.android.daum.presentation.base.BaseViewHolder

class RegionSuggestItemViewHolder constructor(parent: ViewGroup): BaseViewHolder<ViewRegionSuggestItemBinding>(parent, R.layout.view_region_suggest_item) {

    fun bind(itemViewModel: RegionSuggestItemViewModel) {
        binding.apply {
            this.itemViewModel = itemViewModel
            // Applies the binding at once, so a recycled row shows the new model immediately.
            executePendingBindings()
        }
    }

}

/*
 * Shows one recommended tag in the item_zzim_edit_tag layout. onBind hands the tag's view model to
 * the generated binding, replacing whatever the recycled row showed before.
 */
package net.daum.android.daum.presentation.zzim.tagedit.adapter.viewholder

import android.view.ViewGroup

import net.daum.android.daum.R
import net.daum.android.daum.databinding.ItemZzimEditTagBinding
import net.daum.android.daum.presentation.zzim.ZzimBaseViewHolder

class RecommendTagItemViewHolder(
    parent: ViewGroup,
) : ZzimBaseViewHolder<ItemZzimEditTagBinding>(R.layout.item_zzim_edit_tag, parent) {

    fun onBind(
        itemViewModel: RecommendTagItemViewModel,
    ) {
        viewBinding.itemViewModel = itemViewModel
    }

}

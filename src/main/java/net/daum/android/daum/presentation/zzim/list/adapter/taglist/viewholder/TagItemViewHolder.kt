/*
 * Binds one tag row by setting the layout's data-binding variable to the given TagItemViewModel.
 */
package net.daum.android.daum.presentation.zzim.list.adapter.taglist.viewholder

import android.view.ViewGroup

import net.daum.android.daum.R
import net.daum.android.daum.databinding.ItemZzimListTagBinding
import net.daum.android.daum.presentation.zzim.ZzimBaseViewHolder

class TagItemViewHolder(parent: ViewGroup) : ZzimBaseViewHolder<ItemZzimListTagBinding>(R.layout.item_zzim_list_tag, parent) {
    fun onBind(itemViewModel: TagItemViewModel) {
        viewBinding.itemViewModel = itemViewModel
        // Runs the pending binding right away rather than waiting for the next frame, so a reused
        // row shows its new tag at once.
        viewBinding.executePendingBindings()
    }
}

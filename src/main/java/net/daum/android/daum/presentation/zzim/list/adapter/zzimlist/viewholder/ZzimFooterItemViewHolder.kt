/*
 * Binds a footer row to item_zzim_progress. Only a ZzimFooterItemViewModel is applied; any other
 * view model leaves the previous binding in place.
 */
package net.daum.android.daum.presentation.zzim.list.adapter.zzimlist.viewholder

import android.view.ViewGroup

import net.daum.android.daum.R
import net.daum.android.daum.databinding.ItemZzimProgressBinding

class ZzimFooterItemViewHolder(parent: ViewGroup) :
    ZzimListBaseViewHolder<ItemZzimProgressBinding>(parent, R.layout.item_zzim_progress) {

    override fun onBind(itemViewModel: ZzimListItemViewModel) {
        if (itemViewModel is ZzimFooterItemViewModel) {
            viewBinding.itemViewModel = itemViewModel
        }
    }
}

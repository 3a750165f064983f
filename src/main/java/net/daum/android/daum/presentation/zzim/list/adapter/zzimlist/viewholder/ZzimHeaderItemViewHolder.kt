/*
 * Binds the header row to item_zzim_list_all. Only a ZzimHeaderItemViewModel is applied; any other
 * view model leaves the view unchanged.
 */
package net.daum.android.daum.presentation.zzim.list.adapter.zzimlist.viewholder

import android.view.ViewGroup

import net.daum.android.daum.R
import net.daum.android.daum.databinding.ItemZzimListAllBinding

class ZzimHeaderItemViewHolder(parent: ViewGroup) :
    ZzimListBaseViewHolder<ItemZzimListAllBinding>(parent, R.layout.item_zzim_list_all) {

    override fun onBind(itemViewModel: ZzimListItemViewModel) {
        if (itemViewModel is ZzimHeaderItemViewModel) {
            viewBinding.itemViewModel = itemViewModel
        }
    }
}

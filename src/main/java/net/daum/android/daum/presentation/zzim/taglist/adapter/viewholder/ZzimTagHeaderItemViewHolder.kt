/*
 * Inflates item_zzim_tag_list_header for the header row and, on bind, passes the header model to
 * the data binding as itemViewModel. The layout then reads the model's count, selection state and
 * click handler from there.
 */
package net.daum.android.daum.presentation.zzim.taglist.adapter.viewholder

import android.view.ViewGroup
import net.daum.android.daum.R
import net.daum.android.daum.databinding.ItemZzimTagListHeaderBinding

class ZzimTagHeaderItemViewHolder(parent: ViewGroup) : ZzimTagListBaseViewHolder<ItemZzimTagListHeaderBinding>(
    parent = parent,
    resId = R.layout.item_zzim_tag_list_header
) {

    override fun onBind(itemViewModel: ZzimTagListItemViewModel) {
        // Any model that is not a header leaves the binding as it was.
        val castViewModel = itemViewModel as? ZzimTagHeaderItemViewModel
            ?: return
        getViewBinding().itemViewModel = castViewModel
    }
}

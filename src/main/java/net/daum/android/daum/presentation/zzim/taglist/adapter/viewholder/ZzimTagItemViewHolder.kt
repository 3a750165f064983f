/*
 * Inflates item_zzim_tag_list for a tag row and, on bind, passes the tag model to the data binding
 * as itemViewModel.
 */
package net.daum.android.daum.presentation.zzim.taglist.adapter.viewholder

import android.view.ViewGroup
import net.daum.android.daum.R
import net.daum.android.daum.databinding.ItemZzimTagListBinding

class ZzimTagItemViewHolder(parent: ViewGroup) : ZzimTagListBaseViewHolder<ItemZzimTagListBinding>(
    parent = parent,
    resId = R.layout.item_zzim_tag_list
) {

    override fun onBind(itemViewModel: ZzimTagListItemViewModel) {
        // A model of another kind returns early and leaves the previous binding in place.
        val castViewModel = itemViewModel as? ZzimTagItemViewModel
            ?: return
        getViewBinding().itemViewModel = castViewModel
    }
}

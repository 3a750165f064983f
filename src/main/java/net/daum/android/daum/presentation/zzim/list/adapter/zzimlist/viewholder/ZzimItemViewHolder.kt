/*
 * View holder for one saved entry. Its constructor wires a TagListAdapter and a wrapping flexbox
 * layout into the nested tag list, onBind pushes the entry's view model through data binding, and
 * onViewRecycled cancels the thumbnail image load.
 */
package net.daum.android.daum.presentation.zzim.list.adapter.zzimlist.viewholder

import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

import net.daum.android.daum.R
import net.daum.android.daum.databinding.ItemZzimListBinding
import net.daum.android.daum.presentation.zzim.list.adapter.taglist.TagListAdapter

class ZzimItemViewHolder(parent: ViewGroup) :
    ZzimListBaseViewHolder<ItemZzimListBinding>(parent, R.layout.item_zzim_list) {
    /**
     * Runs once per holder, not on each bind, so reused holders keep the same tag adapter. ROW
     * with WRAP lays tags out left to right and moves them onto a new line when a row is full.
     */
    init {
        with(viewBinding.tagList) {
            adapter = TagListAdapter()
            val manager = FlexboxLayoutManager(itemView.context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
            }
            layoutManager = manager
        }
    }

    /**
     * Clears the Glide request on the thumbnail so a recycled row neither shows nor receives the
     * previous entry's image.
     */
    override fun onViewRecycled() {
        with(viewBinding.thumbnail) {
            Glide.with(context).clear(this)
        }
    }

    override fun onBind(itemViewModel: ZzimListItemViewModel) {
        if (itemViewModel is ZzimItemViewModel) {
            viewBinding.itemViewModel = itemViewModel
            // Binds immediately so the row and its nested tag list reflect the new entry before it
            // is laid out.
            viewBinding.executePendingBindings()
        }
    }
}

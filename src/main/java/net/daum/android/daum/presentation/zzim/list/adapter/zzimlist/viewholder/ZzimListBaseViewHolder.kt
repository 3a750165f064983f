/*
 * Base view holder for zzim list rows that passes the layout id and parent to ZzimBaseViewHolder.
 * Subclasses override the empty onBind and onViewRecycled hooks as needed.
 */
package net.daum.android.daum.presentation.zzim.list.adapter.zzimlist.viewholder

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import net.daum.android.daum.presentation.zzim.ZzimBaseViewHolder

abstract class ZzimListBaseViewHolder<B : ViewDataBinding>(
    parent: ViewGroup,
    @LayoutRes layoutResId: Int
) : ZzimBaseViewHolder<B>(
    layoutResId = layoutResId,
    parent = parent
) {

    open fun onBind(itemViewModel: ZzimListItemViewModel) {}

    open fun onViewRecycled() {}
}

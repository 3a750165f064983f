/*
 * Base holder for every tag list row, built from a layout resource over ZzimBaseViewHolder.
 */
package net.daum.android.daum.presentation.zzim.taglist.adapter.viewholder

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import net.daum.android.daum.presentation.zzim.ZzimBaseViewHolder

abstract class ZzimTagListBaseViewHolder<B : ViewDataBinding>(parent: ViewGroup, @LayoutRes resId: Int) :
    ZzimBaseViewHolder<B>(resId, parent) {

    /**
     * Does nothing by default; subclasses override it to bind their own model type.
     */
    open fun onBind(itemViewModel: ZzimTagListItemViewModel) { }
}

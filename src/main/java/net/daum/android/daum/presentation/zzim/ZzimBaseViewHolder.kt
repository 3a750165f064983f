/*
 * Base RecyclerView holder that inflates a data-binding layout for the given parent and keeps the
 * binding, whose root becomes the item view.
 */
package net.daum.android.daum.presentation.zzim

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class ZzimBaseViewHolder<B: ViewDataBinding> private constructor(
    val viewBinding: B
): RecyclerView.ViewHolder(viewBinding.root) {
    /**
     * attachToRoot is false because RecyclerView attaches item views itself.
     */
    constructor(
        @LayoutRes layoutResId: Int, parent: ViewGroup
    ): this(
        DataBindingUtil.inflate<B>(
            LayoutInflater.from(parent.context),
            layoutResId, parent, false
        )
    )
}

/*
 * Base view holder for the login list rows, holding a typed binding and a lifecycle owner that
 * subclasses pass to click bindings.
 */
package net.daum.mf.login.ui.login.viewholder

import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import net.daum.mf.login.ui.common.ItemUiState
import net.daum.mf.login.ui.common.ViewHolderLifecycleOwner

internal abstract class SimpleLoginItemViewHolder<T : ViewBinding>(
    internal val binding: T,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Must be set before bind, or reading it throws.
     */
    lateinit var viewHolderLifecycleOwner: ViewHolderLifecycleOwner

    @CallSuper
    open fun bind(state: ItemUiState) {
    }
}

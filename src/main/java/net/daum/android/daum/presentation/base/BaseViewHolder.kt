/*
 * Base RecyclerView view holder that keeps its ViewBinding and uses the binding root as the item
 * view.
 */
package net.daum.android.daum.presentation.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import net.daum.android.daum.util.ViewHolderLifecycleOwner

/**
 * [ViewBinding] 사용 기본 [RecyclerView.ViewHolder]
 */
abstract class BaseViewHolder<T : ViewBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Nullable slots that other code assigns and clears.
     */
    var lifecycleOwner: ViewHolderLifecycleOwner? = null
    var detachedLifecycleOwner: ViewHolderLifecycleOwner? = null

}

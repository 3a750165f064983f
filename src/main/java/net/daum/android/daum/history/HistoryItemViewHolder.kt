/*
 * Generic RecyclerView holder that keeps a view binding together with the function that fills it
 * from an item of type M.
 */
package net.daum.android.daum.history

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class HistoryItemViewHolder<T: ViewBinding, M> internal constructor(
    internal val binding: T,
    internal val bindingFunc: (binding: T, item: M) -> Unit,
) : RecyclerView.ViewHolder(binding.root)

/*
 * A DiffUtil-backed ListAdapter that moves each holder's lifecycle with window attachment:
 * attaching moves it to STARTED or RESUMED, and detaching moves it back to CREATED.
 */
package com.kakao.tv.sis.common

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.kakao.tv.sis.bridge.viewer.list.original.viewholder.SisListViewHolder

abstract class LifecycleListAdapter<T: Any, VH : LifecycleViewOwnerHolder>(
    diffCallback: DiffUtil.ItemCallback<T>
): ListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    val lifecycleViewHolders by lazy { ArrayList<SisListViewHolder>() }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        createLifecycleViewHolder(parent, viewType).also {
            // Every created holder is tracked, with no type check.
            lifecycleViewHolders.add(it)
        }

    final override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as LifecycleViewOwnerHolder).lifecycleOwner.run {
            registry.currentState = if (resumed) Lifecycle.State.RESUMED else Lifecycle.State.STARTED
        }
    }

    final override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as LifecycleViewOwnerHolder).lifecycleOwner.run {
            // This is set before the state drops, so only the first attach of a holder stops at
            // STARTED.
            resumed = true
            registry.currentState = Lifecycle.State.CREATED
        }
    }

    abstract fun createLifecycleViewHolder(parent: ViewGroup, viewType: Int): SisListViewHolder
}

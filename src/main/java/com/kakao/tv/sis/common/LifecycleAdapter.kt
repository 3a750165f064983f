/*
 * Drives a lifecycle for each holder from RecyclerView window attachment: attaching moves a
 * holder's owner to STARTED or RESUMED, and detaching moves it back to CREATED.
 */
package com.kakao.tv.sis.common

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.kakao.tv.sis.bridge.viewer.list.original.viewholder.SisListViewHolder

abstract class LifecycleAdapter<VH : LifecycleViewOwnerHolder> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val lifecycleViewHolders by lazy { ArrayList<SisListViewHolder>() }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        createLifecycleViewHolder(parent, viewType).also {
            // Only LifecycleViewHolder instances are tracked, so other SisListViewHolder types are
            // created but never listed.
            if (it is LifecycleViewHolder<*>) {
                lifecycleViewHolders.add(it)
            }
        }

    final override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as LifecycleViewOwnerHolder).lifecycleOwner.run {
            registry.currentState = if (resumed) Lifecycle.State.RESUMED else Lifecycle.State.STARTED
        }
    }

    final override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as LifecycleViewOwnerHolder).lifecycleOwner.run {
            // This is set on detach, so a holder's first attach reaches STARTED and every later
            // attach goes to RESUMED.
            resumed = true
            registry.currentState = Lifecycle.State.CREATED
        }
    }

    abstract fun createLifecycleViewHolder(parent: ViewGroup, viewType: Int): SisListViewHolder
}

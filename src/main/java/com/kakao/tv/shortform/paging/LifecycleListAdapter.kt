package com.kakao.tv.shortform.paging

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Base adapter whose holders all come from createLifecycleViewHolder, so each holder is a VH and
 * can take the lifecycle callbacks.
 */
abstract class LifecycleListAdapter<T : Any, VH : LifecycleViewOwnerHolder>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {
    /** Every holder created, so that the owner can release them all when its view goes. */
    val players: Lazy<ArrayList<VH>> = lazy { ArrayList() }
    private val lifecycleViewHolders: ArrayList<VH> by players
    /** The owner fills this list and submits it. */
    val currentItems: MutableList<T> by lazy { ArrayList<T>() }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = createLifecycleViewHolder(parent, viewType)
        // Every created holder is appended here; nothing in this class removes entries.
        lifecycleViewHolders.add(viewHolder)
        return viewHolder
    }

    abstract fun createLifecycleViewHolder(parent: ViewGroup, viewType: Int): VH

    /**
     * Each recycled holder gets release(); the cast holds because onCreateViewHolder is final and
     * only returns VH.
     */
    final override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as VH).release()
    }
}

/*
 * Keeps its own copy of the videos and creates view holders that all share the one click listener.
 */
package com.kakao.tv.sis.view

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.kakao.tv.sis.common.VideoDto

class PlayerBottomListAdapter(
    private val listener: Listener?
) : RecyclerView.Adapter<PlayerBottomViewHolder>() {

    interface Listener {
        fun onClickBottomVideoItem(item: VideoDto)
    }

    private val items = arrayListOf<VideoDto>()

    /**
     * Copies the items so later changes to the caller's list don't show. No change is signalled to
     * the RecyclerView here, so a refresh needs a separate notify call.
     */
    fun setItems(items: List<VideoDto>) {
        this.items.clear()
        this.items.addAll(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerBottomViewHolder {
        // The listener may be null, and holders then ignore clicks.
        val holder = PlayerBottomViewHolder(parent, listener)
        return holder
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PlayerBottomViewHolder, position: Int) {
        val component = items[position]
        holder.bindItem(component)
    }
}

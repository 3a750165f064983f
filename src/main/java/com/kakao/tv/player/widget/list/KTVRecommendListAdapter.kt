/*
 * Feeds recommended clip links into a RecyclerView, creating each view holder with the shared
 * listener and binding it to the item at its position. Calling setItems swaps in a new list and
 * redraws every row.
 */
package com.kakao.tv.player.widget.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kakao.tv.player.model.impression.ClipLink

internal class KTVRecommendListAdapter(private val listener: Listener) : RecyclerView.Adapter<KTVRecommendViewHolder>() {

    private var items: List<ClipLink> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KTVRecommendViewHolder {
        return KTVRecommendViewHolder.create(parent, listener)
    }

    override fun onBindViewHolder(holder: KTVRecommendViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The caller's list reference is stored as is, and an empty list shows no rows.
     */
    fun setItems(items: List<ClipLink>) {
        this.items = items
        notifyDataSetChanged()
    }

    internal interface Listener {
        /**
         * Takes the holder's current clip link, which is null if the holder was never bound.
         */
        fun onClickRecommend(clipLink: ClipLink?)
        fun onItemViewableImpression(url: String)
    }
}

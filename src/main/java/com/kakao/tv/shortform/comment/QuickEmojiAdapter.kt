/*
 * Shows a fixed list of emoji strings as tappable items. Each holder gets the Owner and reports a
 * tap on its emoji through onEmojiSelected. Ids are positions, so they stay stable only while the
 * emojis list keeps its order.
 */
package com.kakao.tv.shortform.comment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kakao.tv.shortform.R
import com.kakao.tv.shortform.databinding.KtvShortItemCommentQuickEmojiBinding

internal class QuickEmojiAdapter(private val emojis: List<String>, private val owner: Owner) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callback through which a tapped emoji string leaves the adapter.
     */
    interface Owner {
        fun onEmojiSelected(emoji: String)
    }

    override fun getItemCount(): Int = emojis.size
    /**
     * The position is used as the id, for example 0 for the first emoji and 1 for the second.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return QuickEmojiListMyItemHolder(owner, KtvShortItemCommentQuickEmojiBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.ktv_short_item_comment_quick_emoji, parent, false)))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as QuickEmojiListMyItemHolder).bind(emojis[position])
    }

    /**
     * This init block runs at construction even though it is written after the methods, so stable
     * ids are set before the adapter is attached.
     */
    init {
        setHasStableIds(true)
    }
}

/*
 * Shows top keywords in a RecyclerView. setKeywords and clear replace the held list and redraw
 * every row. onBindViewHolder passes each item and the shared listener to a TopKeywordViewHolder.
 */
package net.daum.android.daum.search.recommend

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.daum.search.SearchActionListener

class TopKeywordAdapter: RecyclerView.Adapter<TopKeywordViewHolder>() {
    private var actionListener: SearchActionListener? = null
    private val keywords: MutableList<TopKeywordItem> = mutableListOf()

    override fun getItemCount(): Int = keywords.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopKeywordViewHolder {
        return TopKeywordViewHolder.createViewHolder(parent)
    }

    override fun onBindViewHolder(holder: TopKeywordViewHolder, position: Int) {
        val item = keywords[position]
        holder.bind(item, actionListener)
    }

    /**
     * Visible rows are not rebound here, so a new listener reaches only holders bound after this
     * call.
     */
    fun setActionListener(actionListener: SearchActionListener?) {
        this.actionListener = actionListener
    }

    fun clear() {
        keywords.clear()
        notifyDataSetChanged()
    }

    /**
     * A null list leaves the adapter empty. The entries are copied into keywords, so later changes
     * to the caller's list are not seen.
     */
    fun setKeywords(list: List<TopKeywordItem>?) {
        keywords.clear()
        if (list != null) {
            keywords.addAll(list)
        }
        notifyDataSetChanged()
    }
}

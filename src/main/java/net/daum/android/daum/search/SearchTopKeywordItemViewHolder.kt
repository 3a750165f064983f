/*
 * Shows a nested, wrapping list of top keywords inside one search row. The nested RecyclerView and
 * its adapter are built once in init, and each updateItem call only passes the current listener
 * and keyword list to that same adapter.
 */
package net.daum.android.daum.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

import net.daum.android.daum.R
import net.daum.android.daum.search.recommend.TopKeywordAdapter
import net.daum.android.daum.search.recommend.TopKeywordItem

class SearchTopKeywordItemViewHolder(itemView: View) : SearchItemViewHolder(itemView) {
    private val keywordList: RecyclerView = itemView.findViewById(R.id.keyword_list)
    private val adapter: TopKeywordAdapter

    init {
        val layoutManager = FlexboxLayoutManager(itemView.context)
        layoutManager.flexDirection = FlexDirection.ROW
        // ROW with WRAP lays keywords out left to right and starts a new line when the row width
        // runs out.
        layoutManager.flexWrap = FlexWrap.WRAP

        keywordList.layoutManager = layoutManager

        adapter = TopKeywordAdapter()
        keywordList.adapter = adapter
    }

    override fun updateItem(items: List<TopKeywordItem?>?, listener: SearchActionListener?) {
        adapter.setActionListener(listener)
        // Null entries are dropped before the adapter sees the list; a null list stays null.
        adapter.setKeywords(items?.filterNotNull())
    }

    companion object {
        @JvmStatic
        fun createViewHolder(context: Context, parent: ViewGroup): SearchTopKeywordItemViewHolder {
            return SearchTopKeywordItemViewHolder(
                LayoutInflater.from(context).inflate(R.layout.view_search_top_keyword_item, parent, false)
            )
        }
    }
}

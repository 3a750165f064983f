/*
 * Feeds a RecyclerView with one of two lists. When a query is typed, it shows suggestions, led by
 * an address row if the query looks like a web URL or the daum cs scheme. When the query is empty,
 * it shows recent searches. An empty-message row replaces either list when showEmpty is set, and a
 * top-keyword row is appended last whenever keywords is non-empty. Each setter stores its input
 * and calls notifyDataSetChanged. The view type chosen by position selects both the holder class
 * and what onBindViewHolder passes to it.
 */
package net.daum.android.daum.search

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.daum.R
import net.daum.android.daum.search.recommend.TopKeywordItem
import net.daum.android.daum.suggest.SuggestItem
import net.daum.android.daum.suggest.TaskSuggest
import net.daum.android.daum.core.common.utils.URLUtils

class SearchAdapter(
    private val context: Context
) : RecyclerView.Adapter<SearchItemViewHolder>() {
    private var result: TaskSuggest.Result? = null
    private var keywords: List<TopKeywordItem?>? = null
    private var showEmpty = false
    private var emptyReason = R.string.search_history_empty_description
    private var searchActionListener: SearchActionListener? = null
    private var isUrl = false

    private fun hasKeyword(): Boolean {
        return keywords?.isNotEmpty() ?: false
    }

    fun clear() {
        result = null
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Example: 5 items with a URL query and keywords give 5 + 1 + 1 = 7 rows. showEmpty with
        // keywords gives 2 rows, whatever result holds.
        var count = if (showEmpty) {
            1
        } else {
            (result?.items?.size ?: 0) + if (isUrl) 1 else 0
        }
        if (hasKeyword()) count++
        return count
    }

    override fun getItemViewType(position: Int): Int {
        // Order matters: the empty row and the last keyword row are checked before the query
        // decides between URL, suggestion and recent rows.
        return when {
            position == 0 && showEmpty -> VIEW_TYPE_EMPTY
            position == itemCount - 1 && hasKeyword() -> VIEW_TYPE_KEYWORD
            result?.query?.isNotEmpty() == true -> {
                if (position == 0 && isUrl) VIEW_TYPE_URL else VIEW_TYPE_SUGGEST
            }
            else -> {
                VIEW_TYPE_RECENT
            }
        }
    }

    fun hideEmptyView() {
        showEmpty = false
        notifyDataSetChanged()
    }

    fun setKeywords(keywords: List<TopKeywordItem?>?) {
        this.keywords = keywords
        notifyDataSetChanged()
    }

    fun setSearchActionListener(searchActionListener: SearchActionListener?) {
        this.searchActionListener = searchActionListener
    }

    fun showEmptyView(emptyReason: Int) {
        this.showEmpty = true
        this.emptyReason = emptyReason
        notifyDataSetChanged()
    }

    fun updateSuggestResult(result: TaskSuggest.Result) {
        // isUrl counts only with a non-empty query. The flag adds a header row at position 0 and
        // shifts suggestion items down by one.
        isUrl = result.query?.isNotEmpty() == true && (URLUtils.isValidWebUrl(result.query, true)
                || result.query == "daum://cs" || result.query == "daum:cs")
        this.result = result
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SearchItemViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        when (viewType) {
            VIEW_TYPE_URL -> holder.updateItem(result?.query, null, searchActionListener)
            VIEW_TYPE_SUGGEST, VIEW_TYPE_RECENT -> {
                val item = result?.items?.let { items ->
                    items[if (viewType == VIEW_TYPE_SUGGEST) {
                        if (isUrl) position - 1 else position
                    } else {
                        position
                    }]
                }
                val query = result?.query
                holder.updateItem(query, item, searchActionListener)
            }
            VIEW_TYPE_EMPTY -> {
                holder.updateItem(
                    context.getString(emptyReason),
                    null,
                    searchActionListener
                )
            }
            // The keyword row uses a separate updateItem overload that takes the whole keyword
            // list.
            VIEW_TYPE_KEYWORD -> holder.updateItem(keywords, searchActionListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchItemViewHolder {
        return when (viewType) {
            VIEW_TYPE_URL -> SearchSuggestHeaderViewHolder.createViewHolder(context, parent)
            VIEW_TYPE_SUGGEST -> SearchSuggestItemViewHolder.createViewHolder(context, parent)
            VIEW_TYPE_RECENT -> SearchHistoryItemViewHolder.createViewHolder(context, parent)
            VIEW_TYPE_EMPTY -> SearchEmptyViewHolder.createViewHolder(context, parent)
            VIEW_TYPE_KEYWORD -> SearchTopKeywordItemViewHolder.createViewHolder(context, parent)
            else -> SearchSuggestItemViewHolder.createViewHolder(context, parent)
        }
    }

    companion object {
        private const val VIEW_TYPE_RECENT = 0
        private const val VIEW_TYPE_URL = 1
        private const val VIEW_TYPE_SUGGEST = 2
        private const val VIEW_TYPE_EMPTY = 3
        private const val VIEW_TYPE_KEYWORD = 4
    }
}

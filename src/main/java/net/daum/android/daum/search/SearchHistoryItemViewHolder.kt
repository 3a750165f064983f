/*
 * Binds one recent-search row that shows a keyword, a trimmed summary and a delete button. One
 * click listener serves both the row and the delete button and dispatches by view id through the
 * weakly held listener. Binding stores the SuggestItem in itemView.tag so that a row click can
 * pass it back.
 */
package net.daum.android.daum.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import java.util.regex.Pattern

import net.daum.android.daum.R
import net.daum.android.daum.suggest.SuggestItem

class SearchHistoryItemViewHolder(itemView: View) : SearchItemViewHolder(itemView) {

    private val onClickListener: View.OnClickListener

    private val textKeyword: TextView = itemView.findViewById(R.id.text_keyword)
    private val textDate: TextView = itemView.findViewById(R.id.text_date)
    private val actionDelete: View = itemView.findViewById(R.id.action_delete)

    init {
        // One listener serves two views. handleItemClick checks view.id to tell a delete from an
        // open.
        onClickListener = View.OnClickListener { view -> handleItemClick(this, view, itemView) }
        itemView.setOnClickListener(onClickListener)
        actionDelete.setOnClickListener(onClickListener)
    }

    override fun updateItem(s: kotlin.String?, item: SuggestItem?, listener: SearchActionListener?) {
        super.updateItem(s, item, listener)
        // keyword
        textKeyword.setText(item?.name)
        // date: strip the leading "<number>." part of the summary
        var date :String? = item?.summary
        // replaceFirst drops only the first run of digits plus its dot. For example, "9.5.6."
        // becomes "5.6.".
        if (!date.isNullOrEmpty()) {
            val summary = item?.summary
            if (summary != null) {
                val pattern = Pattern.compile("[0-9]+\\.")
                val m = pattern.matcher(summary)
                date = m.replaceFirst("")
            } else {
                date = null
            }
        }
        textDate.setText(date)
        // accessibility
        val dates: List<kotlin.String>?
        dates = date?.split(".")?.toList()
        val contentDescription: kotlin.String
        if (dates != null && dates.size == 3) {
            contentDescription = "${item?.name ?: ""}, ${dates[0]}월 ${dates[1]}" + "일, 버튼"
        } else {
            contentDescription = "${item?.name ?: ""}, 버튼"
        }
        itemView.contentDescription = contentDescription

        // handleItemClick reads this tag back to get the item to open.
        itemView.tag = item

        actionDelete.contentDescription = "최근 검색어 삭제, ${item?.name ?: ""}"
    }

    companion object {

        @JvmStatic
        fun createViewHolder(context: Context, parent: ViewGroup): SearchHistoryItemViewHolder {
            return SearchHistoryItemViewHolder(LayoutInflater.from(context).inflate(R.layout.view_search_history_keyword_item, parent, false))
        }

        /**
         * Returns silently if no listener has been bound or if the weak reference has been
         * cleared.
         */
        private fun handleItemClick(holder: SearchHistoryItemViewHolder, view: View, itemView: View) {
            val wrListener = holder.wrSearchActionListener ?: return
            val listener = wrListener.get() ?: return
            val keyword = holder.textKeyword.text?.toString()
            val suggest = itemView.tag as? SuggestItem
            when (view.id) {
                // Delete passes the keyword text currently shown on screen, not the tagged item.
                R.id.action_delete -> if (keyword != null) {
                    listener.onDeleteKeyword(keyword)
                }
                else -> {
                    if (suggest != null) {
                        // adapterPosition is read at click time, so it reflects the holder's
                        // current position.
                        listener.onOpenSearchRecent(suggest, holder.adapterPosition)
                    }
                }
            }
        }
    }
}

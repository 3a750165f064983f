/*
 * Shows a single message row in the search list, with its text taken from the string argument of
 * updateItem and inflated from the empty-item layout.
 */
package net.daum.android.daum.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import net.daum.android.daum.R
import net.daum.android.daum.suggest.SuggestItem

class SearchEmptyViewHolder(itemView: View) : SearchItemViewHolder(itemView) {

    private val emptyText: TextView = itemView.findViewById(R.id.text_suggest)

    /**
     * Only the listener reaches the base class. The string sets the message text, and the
     * SuggestItem is ignored.
     */
    override fun updateItem(s: kotlin.String?, item: SuggestItem?, listener: SearchActionListener?) {
        super.updateItem(null, null, listener)
        emptyText.setText(s)
    }

    companion object {

        @JvmStatic
        fun createViewHolder(context: Context, parent: ViewGroup): SearchEmptyViewHolder {
            return SearchEmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.view_search_empty_item, parent, false))
        }
    }
}

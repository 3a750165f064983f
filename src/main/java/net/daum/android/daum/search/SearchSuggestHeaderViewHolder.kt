/*
 * Shows a suggested URL as a header row and opens it on click. Binding normalizes the string with
 * URLUtils.fixUrl unless AppUrlCheckUtils recognizes it, then shows it. The click handler sends
 * the displayed text to the listener's onOpenUrlMove.
 */
package net.daum.android.daum.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import net.daum.android.daum.R
import net.daum.android.daum.suggest.SuggestItem
import net.daum.android.daum.util.URLUtils
import net.daum.android.daum.net.AppUrlCheckUtils

class SearchSuggestHeaderViewHolder(itemView: View) : SearchItemViewHolder(itemView) {

    private val textSuggest: TextView = itemView.findViewById(R.id.text_suggest)
    private val onClickListener = View.OnClickListener { view -> handleHeaderClick(this, view) }

    init {
        itemView.setOnClickListener(onClickListener)
    }

    override fun updateItem(s: String?, item: SuggestItem?, listener: SearchActionListener?) {
        super.updateItem(s, item, listener)
        var urlText = s
        // Strings recognized by isDaumCSUrl are shown unchanged. All others pass through fixUrl.
        if (!AppUrlCheckUtils.isDaumCSUrl(s)) {
            urlText = URLUtils.fixUrl(s)
        }
        textSuggest.setText(urlText)
        itemView.contentDescription = "${urlText ?: ""}, 바로가기, 버튼"
    }

    companion object {

        @JvmStatic
        fun createViewHolder(context: Context, parent: ViewGroup): SearchSuggestHeaderViewHolder {
            return SearchSuggestHeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.view_search_suggest_header, parent, false))
        }

        /**
         * The click reads the text shown on screen, so the URL opened is the one fixUrl produced.
         * The handler does nothing when the listener is unset or has been collected.
         */
        private fun handleHeaderClick(holder: SearchSuggestHeaderViewHolder, view: View) {
            val wrListener = holder.wrSearchActionListener ?: return
            val listener = wrListener.get() ?: return
            val suggest = holder.textSuggest.text?.toString()
            if (suggest != null) {
                listener.onOpenUrlMove(suggest)
            }
        }
    }
}

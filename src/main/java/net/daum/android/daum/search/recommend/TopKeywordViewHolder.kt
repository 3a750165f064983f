/*
 * Displays one keyword row and turns a tap into a request to open that keyword's URL. bind stores
 * the item and a weak reference to the listener. The single click handler set in init reads both
 * at tap time, so it always acts on the most recently bound item.
 */
package net.daum.android.daum.search.recommend

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import net.daum.android.daum.R
import net.daum.android.daum.search.SearchActionListener

class TopKeywordViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val keyword: TextView = itemView.findViewById(R.id.keyword)
    private var item: TopKeywordItem? = null
    private var actionListener: WeakReference<SearchActionListener?>? = null

    /**
     * A tap does nothing if nothing is bound yet, if the listener was null or has been collected,
     * or if the item's URL is null or empty.
     */
    init {
        keyword.setOnClickListener {
            val listener = actionListener?.get() ?: return@setOnClickListener
            val currentItem = this.item ?: return@setOnClickListener
            if (!currentItem.url.isNullOrEmpty()) {
                listener.onOpenUrlKeyword(currentItem.url)
            }
        }
    }

    fun bind(data: TopKeywordItem, listener: SearchActionListener?) {
        item = data
        actionListener = WeakReference(listener)
        keyword.text = data.keyword
    }

    companion object {

        fun createViewHolder(parent: ViewGroup): TopKeywordViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.item_search_top_keyword, parent, false)
            return TopKeywordViewHolder(view)
        }
    }
}

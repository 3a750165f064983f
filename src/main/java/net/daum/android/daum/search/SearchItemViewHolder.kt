/*
 * Base holder for search list rows. It stores the action listener as a WeakReference so the holder
 * does not keep it alive.
 */
package net.daum.android.daum.search

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import java.lang.ref.WeakReference

import net.daum.android.daum.search.recommend.TopKeywordItem
import net.daum.android.daum.suggest.SuggestItem

abstract class SearchItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var wrSearchActionListener: WeakReference<SearchActionListener>? = null

    /**
     * No-op by default. Only subclasses that bind keyword lists override it.
     */
    open fun updateItem(items: List<TopKeywordItem?>?, listener: SearchActionListener?) {

    }

    /**
     * Subclasses must call this so their click handlers can reach the listener.
     */
    open fun updateItem(s: String?, item: SuggestItem?, listener: SearchActionListener?) {
        wrSearchActionListener = WeakReference(listener)
    }
}

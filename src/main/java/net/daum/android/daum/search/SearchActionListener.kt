/*
 * Callbacks that SearchAdapter passes to its item holders for user actions on suggestion, recent,
 * address and keyword rows, such as opening a search or URL.
 */
package net.daum.android.daum.search

import net.daum.android.daum.suggest.SuggestItem

interface SearchActionListener {
    fun onUpdateKeyword(suggestItem: SuggestItem)
    fun onDeleteKeyword(keyword: String)
    fun onOpenSearch(query: String?)
    fun onOpenUrl(suggestItem: SuggestItem)
    fun onOpenSearchSuggest(suggestItem: SuggestItem, position: Int)
    fun onOpenSearchRecent(suggestItem: SuggestItem, position: Int)
    fun onOpenUrlKeyword(url: String)
    fun onOpenUrlMove(url: String)
}

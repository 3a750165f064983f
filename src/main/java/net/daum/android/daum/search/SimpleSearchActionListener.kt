/*
 * Gives each SearchActionListener callback an empty body, so subclasses override only the events
 * they handle and ignore the rest.
 */
package net.daum.android.daum.search

import net.daum.android.daum.suggest.SuggestItem

open class SimpleSearchActionListener : SearchActionListener {
    override fun onOpenSearch(suggest: String?) {}

    override fun onOpenSearchSuggest(item: SuggestItem, position: Int) {}

    override fun onOpenSearchRecent(item: SuggestItem, position: Int) {}

    override fun onUpdateKeyword(item: SuggestItem) {}

    override fun onOpenUrlKeyword(url: String) {}

    override fun onOpenUrlMove(url: String) {}

    override fun onOpenUrl(item: SuggestItem) {}

    override fun onDeleteKeyword(keyword: String) {}
}

/*
 * One keyword history entry; the search type defaults to SearchType.LocalDictionary.
 */
package net.daum.android.daum.core.model.history

import net.daum.android.daum.core.model.suggest.SearchType

data class KeywordHistoryModel(
    val id: Int = 0,
    val keyword: String = "",
    val type: SearchType = SearchType.LocalDictionary,
    val timestamp: String = "",
)

/*
 * Builds search suggestions for a query by merging local keyword history with remote visual
 * suggestions. History entries come first, in repository order. Each remote suggestion then either
 * replaces the first entry with the same keyword or is appended at the end, and the merged list is
 * cut to suggestCount.
 */
package net.daum.android.daum.domain.usecase.search

import javax.inject.Inject
import net.daum.android.daum.core.data.history.SearchHistoryRepository
import net.daum.android.daum.core.data.suggest.SuggestRepository
import net.daum.android.daum.core.model.suggest.HistorySuggestModel
import net.daum.android.daum.core.model.suggest.SuggestModel
import net.daum.android.daum.core.model.suggest.VisualSuggestModel
import net.daum.android.daum.core.model.suggest.VisualSuggestResultModel
import net.daum.android.daum.core.ui.utils.DateUtils

class GetVisualSuggestUseCase @Inject constructor(
    private val searchHistoryRepository: SearchHistoryRepository,
    private val suggestRepository: SuggestRepository
) {
    suspend operator fun invoke(
        query: String,
        suggestCount: Int,
        page: Int,
        recentHistoryCount: Int
    ): List<SuggestModel> {
        // Single quotes are doubled before the query is used
        val sanitizedQuery = query.replace("'", "''")

        // Any failure of the history lookup is dropped silently and treated as having no history.
        val historySuggestList = searchHistoryRepository
            .getKeywordHistories(sanitizedQuery, recentHistoryCount)
            .getOrDefault(emptyList())
            .map { HistorySuggestModel(it.keyword, DateUtils.formatDate(it.timestamp)) }

        // On failure, a result built only from the sanitized query is used instead.
        val suggestDataModel = suggestRepository
            .getVisualSuggest(sanitizedQuery, page)
            .getOrDefault(VisualSuggestResultModel(sanitizedQuery))

        val items = historySuggestList.toMutableList<SuggestModel>()

        // Suggestions matching a history keyword replace it and keep the history's date
        suggestDataModel.suggests.forEach { suggest ->
            val index = items.indexOfFirst { it.keyword == suggest.keyword }

            if (index == -1) {
                items.add(suggest)
            } else {
                val history = items[index]
                if (history is HistorySuggestModel) {
                    items[index] = VisualSuggestModel(
                        index = suggest.index,
                        keyword = suggest.keyword,
                        date = history.date,
                        highlighted = suggest.highlighted,
                        metaList = suggest.metaList
                    )
                } else {
                    // This slot holds a suggestion placed by an earlier iteration, so a repeated
                    // keyword overwrites it in place and no duplicate is added.
                    items[index] = suggest
                }
            }
        }

        // Truncation happens after merging: with 3 history entries, 5 new suggestions and a
        // suggestCount of 6, the last two suggestions are dropped.
        return items.take(suggestCount)
    }
}

/*
 * Loads up to limit recent search keywords and turns each one into a suggestion that holds the
 * keyword and its timestamp formatted as a date.
 */
package net.daum.android.daum.domain.usecase.search

import javax.inject.Inject
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.data.history.SearchHistoryRepository
import net.daum.android.daum.core.model.suggest.HistorySuggestModel
import net.daum.android.daum.core.ui.utils.DateUtils

class GetHistorySuggestUseCase @Inject constructor(
    private val searchHistoryRepository: SearchHistoryRepository
) {

    suspend operator fun invoke(limit: Int): List<HistorySuggestModel> {
        // A failed lookup is only logged at debug level and yields an empty list, so callers
        // cannot tell a failure apart from having no history.
        return searchHistoryRepository.getRecentKeywordHistories(limit)
            .onFailure { LogUtils.logDebug(null, it) }
            .getOrDefault(emptyList())
            .map {
                HistorySuggestModel(it.keyword, DateUtils.formatDate(it.timestamp))
            }
    }
}

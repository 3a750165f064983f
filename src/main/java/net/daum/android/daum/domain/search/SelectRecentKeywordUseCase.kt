/*
 * Loads recent search keywords and turns each history entry into a display entry with a month.day
 * date and a voice/text tag. A non-blank query selects matching entries, while a blank or null one
 * selects the latest entries. If history loading fails, that failure is returned. Otherwise the
 * list is paired with the saved-keyword setting read from the settings repository.
 */
package net.daum.android.daum.domain.search

import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import java.util.Locale
import javax.inject.Inject
import net.daum.android.daum.core.data.history.SearchHistoryRepository
import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.model.setting.values.AppSettings
import net.daum.android.daum.core.model.setting.values.UseSearchSaveKeyword
import net.daum.android.daum.core.model.suggest.SearchType

class SelectRecentKeywordUseCase @Inject constructor(
    private val searchHistoryRepository: SearchHistoryRepository,
    private val settingsRepository: SettingsRepository<AppSettings>
) {
    suspend operator fun invoke(
        searchKeyword: String?,
        limit: Int,
    ): Result<RecentKeywordResult> {
        // A limit of 0 falls back to 10 entries, and any other value, negatives included, is
        // passed through as is.
        val maxResultsToFetch = if (limit == 0) 10 else limit

        // A non-blank keyword narrows the history to matching entries; otherwise the latest entries are used.
        val historyResult = if (!searchKeyword.isNullOrBlank()) {
            searchHistoryRepository.getKeywordHistories(searchKeyword, maxResultsToFetch)
        } else {
            searchHistoryRepository.getRecentKeywordHistories(maxResultsToFetch)
        }

        // A failed history lookup returns its exception at once, so the setting is not read in
        // that case.
        historyResult.getOrElse {
            return Result.failure(it)
        }.map { historyModel ->
            val formattedDate = runCatching {
                // The pattern gives, for example, "03.07." for 7 March, with no year shown.
                val sdf = SimpleDateFormat("MM.dd.", Locale.getDefault())
                val calendar = Calendar.getInstance().apply {
                    timeInMillis = historyModel.timestamp.toLong()
                }
                sdf.format(calendar.time)
            }.getOrDefault("")

            RecentKeywordResult.RecentKeyword(
                keyword = historyModel.keyword,
                date = formattedDate,
                type = when (historyModel.type) {
                    // Only voice results map to "v", and every other search type maps to "t".
                    SearchType.VoiceResult -> "v"
                    else -> "t"
                }
            )
        }.let { recentKeywords ->
            val isSearchKeywordSaved = settingsRepository.get(UseSearchSaveKeyword::class, null).value
            return Result.success(
                RecentKeywordResult(recentKeywords, isSearchKeywordSaved)
            )
        }
    }
}

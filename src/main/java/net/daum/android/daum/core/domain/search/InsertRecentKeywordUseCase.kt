/*
 * Saves a search keyword to the history only when it has text and the save-keyword setting is on,
 * typing it as voice or local-dictionary from the caller's search type.
 */
package net.daum.android.daum.core.domain.search

import javax.inject.Inject
import net.daum.android.daum.core.data.history.SearchHistoryRepository
import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.model.setting.values.AppSettings
import net.daum.android.daum.core.model.setting.values.UseSearchSaveKeyword
import net.daum.android.daum.core.model.suggest.SearchType

/**
 * 최근 검색어 등록 UseCase
 */
class InsertRecentKeywordUseCase @Inject constructor(
    private val searchHistoryRepository: SearchHistoryRepository,
    private val appSettingsRepository: SettingsRepository<AppSettings>,
) {
    suspend fun insertRecentKeyword(keyword: String?, searchType: String?): Result<Unit> {
        val useSearchSaveKeywordSetting = appSettingsRepository.get(UseSearchSaveKeyword::class, null) as UseSearchSaveKeyword
        // A null or blank keyword, or the setting being off, returns a failure without writing
        // anything.
        if (keyword.isNullOrBlank() || !useSearchSaveKeywordSetting.value) return Result.failure(RuntimeException())
        // "v" or "V" gives VoiceResult, while null or anything else, such as "t", gives
        // LocalDictionary.
        val currentSearchType = if (searchType?.lowercase() == "v") SearchType.VoiceResult else SearchType.LocalDictionary
        return searchHistoryRepository.insertSearchHistory(keyword, currentSearchType)
    }
}

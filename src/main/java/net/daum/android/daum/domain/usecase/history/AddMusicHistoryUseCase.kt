/*
 * Injectable use case that records a music search result by handing it unchanged to the
 * search-history repository.
 */
package net.daum.android.daum.domain.usecase.history

import javax.inject.Inject
import net.daum.android.daum.domain.repository.SearchHistoryRepository
import net.daum.mf.musicsearch.MusicSearchClientResult

/**
 * 음악 검색 기록 삽입
 */
class AddMusicHistoryUseCase @Inject constructor(
    private val searchHistoryRepository: SearchHistoryRepository,
) {
    /**
     * @param music 검색된 음악 정보
     */
    suspend operator fun invoke(music: MusicSearchClientResult): Result<Unit> {
        // The repository's Result is returned as is, so callers see its failures directly.
        return searchHistoryRepository.insertMusicHistory(music)
    }
}

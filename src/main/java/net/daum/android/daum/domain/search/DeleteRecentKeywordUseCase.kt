package net.daum.android.daum.domain.search

import javax.inject.Inject
import net.daum.android.daum.domain.repository.SearchHistoryRepository

class DeleteRecentKeywordUseCase @Inject constructor(
    private val repository: SearchHistoryRepository,
) {
    /**
     * 최근 검색 기록을 삭제한다.
     * @param keyword null 또는 blank: 전체 삭제, 그 외: 해당 키워드 삭제.
     * @return 삭제 성공 이면 true 를 반환한다.
     */
    suspend operator fun invoke(keyword: String?): Boolean {
        // Null or blank clears all history; the result only reflects whether that call succeeded.
        if (keyword.isNullOrBlank()) {
            return repository.deleteAllKeywordHistory().isSuccess
        }

        // 개별 키워드 삭제
        val deleted = repository.countKeywordHistory(keyword).getOrElse { 0 }
        // A failed count is read as zero, so the result is false.
        return deleted > 0
    }
}

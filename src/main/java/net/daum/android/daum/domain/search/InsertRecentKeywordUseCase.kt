package net.daum.android.daum.domain.search

import javax.inject.Inject
import net.daum.android.daum.domain.repository.SearchHistoryRepository

/**
 * 최근 검색어 저장
 */
class InsertRecentKeywordUseCase @Inject constructor(
    private val repository: SearchHistoryRepository,
) {
    /**
     * 현재 입력어를 최근 검색어로 저장한다.
     * @param keyword 검색한 키워드.
     * @param version 검색 버전 정보 ('v' 일 경우 타입 3, 그 외 타입 1).
     */
    suspend operator fun invoke(keyword: String?, version: String?): Result<Unit> {
        // A blank keyword and disabled history both fail the same way, without touching the
        // repository.
        if (keyword.isNullOrBlank() || !repository.isHistoryEnabled()) {
            return Result.failure(RuntimeException())
        }

        // Matches "v" in any case; a null or other version gives type 1.
        val type = when {
            version.equals("v", ignoreCase = true) -> 3

            else -> 1
        }
        return repository.insertKeyword(keyword, type)
    }
}

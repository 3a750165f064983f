package net.daum.android.daum.domain.usecase.history

import javax.inject.Inject
import net.daum.android.daum.domain.repository.SearchHistoryRepository

/**
 * 코드 검색 기록 삽입
 */
class AddCodeHistoryUseCase @Inject constructor(
    private val searchHistoryRepository: SearchHistoryRepository,
) {
    /**
     * 코드 타입별 history 삽입
     * @param typeName DB 타입 이름
     * @param codeKey DB 타입키
     * @param contents DB 코드 스캔 결과
     * @return Result<Unit>
     */
    suspend operator fun invoke(typeName: String, codeKey: String?, contents: String): Result<Unit> {
        // codeKey is passed through unchanged, so a null key reaches the repository as null.
        return searchHistoryRepository.insertCodeHistory(typeName, codeKey, contents)
    }
}

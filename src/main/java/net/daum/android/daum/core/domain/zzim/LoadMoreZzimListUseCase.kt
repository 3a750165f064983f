package net.daum.android.daum.core.domain.zzim

import javax.inject.Inject
import net.daum.android.daum.core.data.zzim.ZzimRepository

class LoadMoreZzimListUseCase @Inject constructor(
    private val repository: ZzimRepository
) {
    /**
     * Loads the next page of this session's list, filtered by tagFilter, and returns its Result unchanged.
     */
    suspend operator fun invoke(sessionId: String, tagFilter: String): Result<Unit> {
        return repository.loadMoreZzimList(sessionId, tagFilter)
    }
}

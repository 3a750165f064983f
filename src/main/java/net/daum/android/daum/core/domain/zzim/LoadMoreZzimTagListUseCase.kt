package net.daum.android.daum.core.domain.zzim

import javax.inject.Inject
import net.daum.android.daum.core.data.zzim.ZzimRepository

class LoadMoreZzimTagListUseCase @Inject constructor(
    private val repository: ZzimRepository
) {
    /**
     * Loads the next page of the tag list and returns its Result unchanged.
     */
    suspend fun loadMore(): Result<Unit> {
        return repository.loadMoreTagList()
    }
}

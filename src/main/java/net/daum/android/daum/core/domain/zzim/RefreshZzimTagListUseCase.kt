package net.daum.android.daum.core.domain.zzim

import javax.inject.Inject
import net.daum.android.daum.core.data.zzim.ZzimRepository

class RefreshZzimTagListUseCase @Inject constructor(
    private val repository: ZzimRepository
) {
    /**
     * Reloads the tag list and returns its Result unchanged.
     */
    suspend fun refresh(): Result<Unit> {
        return repository.refreshTagList()
    }
}

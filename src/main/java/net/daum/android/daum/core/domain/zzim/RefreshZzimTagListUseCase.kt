package net.daum.android.daum.core.domain.zzim

import javax.inject.Inject
import net.daum.android.daum.core.data.zzim.ZzimRepository

class RefreshZzimTagListUseCase @Inject constructor(
    private val repository: ZzimRepository
) {
    /**
     * Calls clearAll with no arguments and returns its Result unchanged.
     */
    suspend operator fun invoke(): Result<Unit> {
        return repository.clearAll()
    }
}

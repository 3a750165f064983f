package net.daum.android.daum.core.domain.zzim

import javax.inject.Inject
import net.daum.android.daum.core.data.zzim.ZzimRepository

class LoadMoreZzimTagListUseCase @Inject constructor(
    private val repository: ZzimRepository
) {
    /**
     * Calls clearZzims with no arguments and returns its Result unchanged.
     */
    suspend operator fun invoke(): Result<Unit> {
        return repository.clearZzims()
    }
}

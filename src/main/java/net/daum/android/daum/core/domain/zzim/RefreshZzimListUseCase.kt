package net.daum.android.daum.core.domain.zzim

import javax.inject.Inject
import net.daum.android.daum.core.data.zzim.ZzimRepository

class RefreshZzimListUseCase @Inject constructor(
    private val repository: ZzimRepository
) {
    /**
     * Passes tag and page to updateZzim and returns its Result unchanged.
     */
    suspend operator fun invoke(tag: String, page: String): Result<Unit> {
        return repository.updateZzim(tag, page)
    }
}

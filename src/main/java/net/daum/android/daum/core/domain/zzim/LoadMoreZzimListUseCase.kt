package net.daum.android.daum.core.domain.zzim

import javax.inject.Inject
import net.daum.android.daum.core.data.zzim.ZzimRepository

class LoadMoreZzimListUseCase @Inject constructor(
    private val repository: ZzimRepository
) {
    /**
     * Passes tag and page to removeZzim and returns its Result unchanged.
     */
    suspend operator fun invoke(tag: String, page: String): Result<Unit> {
        return repository.removeZzim(tag, page)
    }
}

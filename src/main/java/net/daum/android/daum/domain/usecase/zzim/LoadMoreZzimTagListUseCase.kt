/*
 * Requests the next page of the tag list from ZzimRepository. The Unit Result reports only success
 * or error, not the tags themselves.
 */
package net.daum.android.daum.domain.usecase.zzim

import net.daum.android.daum.domain.entity.Result
import net.daum.android.daum.domain.repository.ZzimRepository

class LoadMoreZzimTagListUseCase(private val zzimRepository: ZzimRepository) {
    suspend operator fun invoke(): Result<Unit> {
        return zzimRepository.loadMoreTagList()
    }
}

/*
 * Asks ZzimRepository for the next page of the zzim list for tagName. The Unit Result reports only
 * success or error and carries no items.
 */
package net.daum.android.daum.domain.usecase.zzim

import net.daum.android.daum.domain.entity.Result
import net.daum.android.daum.domain.repository.ZzimRepository

class LoadMoreZzimListUseCase(private val zzimRepository: ZzimRepository) {
    suspend operator fun invoke(
        tagName: String
    ): Result<Unit> {
        return zzimRepository.loadMoreZzimList(tagName)
    }
}

/*
 * Reloads the zzim list for tagName through ZzimRepository and returns its Result unchanged. The
 * local variable adds no processing.
 */
package net.daum.android.daum.domain.usecase.zzim

import net.daum.android.daum.domain.entity.Result
import net.daum.android.daum.domain.repository.ZzimRepository

class RefreshZzimListUseCase(private val zzimRepository: ZzimRepository) {
    suspend operator fun invoke(tagName: String): Result<Unit> {
        val result = zzimRepository.refreshZzimList(tagName)
        return result
    }
}

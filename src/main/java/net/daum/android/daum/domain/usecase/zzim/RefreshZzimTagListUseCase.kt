/*
 * Reloads the tag list through ZzimRepository.refreshTagList and returns that Result as is, with
 * no items in it.
 */
package net.daum.android.daum.domain.usecase.zzim

import net.daum.android.daum.domain.entity.Result
import net.daum.android.daum.domain.repository.ZzimRepository

class RefreshZzimTagListUseCase(private val zzimRepository: ZzimRepository) {
    suspend operator fun invoke(): Result<Unit> {
        val result = zzimRepository.refreshTagList()
        return result
    }
}

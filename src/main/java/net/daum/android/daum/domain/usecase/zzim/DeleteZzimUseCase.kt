/*
 * Deletes one zzim by id with the caller's delete option, forwarding to ZzimRepository.deleteZzim
 * and returning its Result.
 */
package net.daum.android.daum.domain.usecase.zzim

import net.daum.android.daum.domain.entity.Result
import net.daum.android.daum.domain.entity.zzim.ZzimDeleteOption
import net.daum.android.daum.domain.repository.ZzimRepository

class DeleteZzimUseCase(private val zzimRepository: ZzimRepository) {
    suspend operator fun invoke(
        zzimId: String,
        deleteOption: ZzimDeleteOption
    ): Result<Unit> {
        // longTouch is fixed to false, so this path never asks for a long-touch delete.
        return zzimRepository.deleteZzim(
            zzimId = zzimId,
            longTouch = false,
            deleteOption = deleteOption
        )
    }
}

/*
 * Adds a zzim by passing the request entity straight to ZzimRepository.addZzim. It returns that
 * call's Result unchanged, so both success and error come from the repository.
 */
package net.daum.android.daum.domain.usecase.zzim

import net.daum.android.daum.domain.entity.Result
import net.daum.android.daum.domain.entity.zzim.AddZzimRequestEntity
import net.daum.android.daum.domain.entity.zzim.AddZzimResultEntity
import net.daum.android.daum.domain.repository.ZzimRepository

class AddZzimUseCase(private val zzimRepository: ZzimRepository) {
    suspend operator fun invoke(
        addZzimRequestEntity: AddZzimRequestEntity
    ): Result<AddZzimResultEntity> {
        return zzimRepository.addZzim(addZzimRequestEntity)
    }
}

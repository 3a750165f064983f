/*
 * Clears the zzim list through a plain, non-suspending call to ZzimRepository.clearZzimList.
 */
package net.daum.android.daum.domain.usecase.zzim

import net.daum.android.daum.domain.repository.ZzimRepository

class ClearZzimListUseCase(private val zzimRepository: ZzimRepository) {
    operator fun invoke() {
        return zzimRepository.clearZzimList()
    }
}

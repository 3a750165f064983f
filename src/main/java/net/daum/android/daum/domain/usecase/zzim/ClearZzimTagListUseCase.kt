/*
 * Clears the zzim tag list through a non-suspending call to ZzimRepository.clearZzimTagList.
 */
package net.daum.android.daum.domain.usecase.zzim

import net.daum.android.daum.domain.repository.ZzimRepository

class ClearZzimTagListUseCase(private val zzimRepository: ZzimRepository) {
    operator fun invoke() {
        return zzimRepository.clearZzimTagList()
    }
}

/*
 * Hands out ZzimRepository's Flow of zzim list paging results without suspending. Callers see each
 * ZzimPagingResultEntity only by collecting the Flow.
 */
package net.daum.android.daum.domain.usecase.zzim

import kotlinx.coroutines.flow.Flow
import net.daum.android.daum.domain.entity.zzim.ZzimPagingResultEntity
import net.daum.android.daum.domain.repository.ZzimRepository

class ObserveZzimListUseCase(private val zzimRepository: ZzimRepository) {
    operator fun invoke(): Flow<ZzimPagingResultEntity> {
        return zzimRepository.observeZzimList()
    }
}

/*
 * Hands out ZzimRepository's Flow of tag list paging results without suspending. Callers see each
 * ZzimTagPagingResultEntity only by collecting that Flow.
 */
package net.daum.android.daum.domain.usecase.zzim

import kotlinx.coroutines.flow.Flow
import net.daum.android.daum.domain.entity.zzim.ZzimTagPagingResultEntity
import net.daum.android.daum.domain.repository.ZzimRepository

class ObserveZzimTagListUseCase(private val zzimRepository: ZzimRepository) {
    operator fun invoke(): Flow<ZzimTagPagingResultEntity> {
        return zzimRepository.observeZzimTagList()
    }
}

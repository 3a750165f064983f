/*
 * Exposes the repository's shared zzim tag list flow to callers.
 */
package net.daum.android.daum.core.domain.zzim

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.daum.android.daum.core.data.zzim.ZzimRepository
import net.daum.android.daum.core.model.zzim.ZzimTagListModel

class GetZzimTagListFlowUseCase @Inject constructor(
    private val repository: ZzimRepository
) {
    fun zzimTagListFlow(): Flow<ZzimTagListModel?> {
        // Elements are nullable, so collectors must handle a null tag list.
        return repository.getSharedFlow()
    }
}

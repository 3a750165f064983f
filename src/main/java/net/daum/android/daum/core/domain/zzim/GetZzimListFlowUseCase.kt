package net.daum.android.daum.core.domain.zzim

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.daum.android.daum.core.data.zzim.ZzimRepository
import net.daum.android.daum.core.model.zzim.ZzimListModel

class GetZzimListFlowUseCase @Inject constructor(
    private val repository: ZzimRepository
) {
    /**
     * The list flow of this session; it replays the latest ZzimListModel.
     */
    operator fun invoke(sessionId: String): Flow<ZzimListModel?> {
        return repository.getZzimFlow(sessionId)
    }
}

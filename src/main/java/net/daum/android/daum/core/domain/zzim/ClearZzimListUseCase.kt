/*
 * Removes one session's cached zzim list through the repository.
 */
package net.daum.android.daum.core.domain.zzim

import javax.inject.Inject
import net.daum.android.daum.core.data.zzim.ZzimRepository

class ClearZzimListUseCase @Inject constructor(
    private val repository: ZzimRepository
) {
    /**
     * Drops the list flow of this session.
     */
    operator fun invoke(sessionId: String) {
        // Delegates with the session id as given, without checking it for emptiness.
        repository.removeFromCache(sessionId)
    }
}

/*
 * Deletes a zzim by id through the repository.
 */
package net.daum.android.daum.core.domain.zzim

import javax.inject.Inject
import net.daum.android.daum.core.data.zzim.ZzimRepository

class DeleteZzimUseCase @Inject constructor(
    private val repository: ZzimRepository
) {
    suspend fun deleteZzim(zzimId: String): Result<Unit> {
        // An empty id returns a failed Result with IllegalArgumentException instead of throwing.
        if (zzimId.isEmpty()) {
            return Result.failure(IllegalArgumentException("zzim id is empty"))
        }
        return repository.deleteZzim(zzimId)
    }
}

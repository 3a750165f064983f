/*
 * Clears the zzim repository's cache through a single call with no arguments.
 */
package net.daum.android.daum.core.domain.zzim

import javax.inject.Inject
import net.daum.android.daum.core.data.zzim.ZzimRepository

class ClearZzimTagListUseCase @Inject constructor(
    private val repository: ZzimRepository
) {
    fun clear() {
        repository.clearCache()
    }
}

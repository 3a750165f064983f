package net.daum.android.daum.core.domain.zzim

import javax.inject.Inject
import net.daum.android.daum.core.data.zzim.ZzimRepository

/**
 * No members are declared; this only receives the repository by injection.
 */
class ClearZzimTagListUseCase @Inject constructor(
    private val repository: ZzimRepository
)

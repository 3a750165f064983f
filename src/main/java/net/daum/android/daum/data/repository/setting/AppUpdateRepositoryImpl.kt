/*
 * Hands callers the update-state flow that InAppUpdate holds. This class keeps no state, so every
 * instance reads the same source.
 */
package net.daum.android.daum.data.repository.setting

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.daum.android.daum.domain.entity.setting.AppUpdateStateModel
import net.daum.android.daum.domain.repository.setting.AppUpdateRepository
import net.daum.android.daum.update.InAppUpdate

class AppUpdateRepositoryImpl @Inject constructor() : AppUpdateRepository {

    override fun getUpdateState(): Flow<AppUpdateStateModel> {
        return InAppUpdate.updateState
    }
}

/*
 * Exposes the app update state as a Flow of AppUpdateStateModel values.
 */
package net.daum.android.daum.domain.repository.setting

import kotlinx.coroutines.flow.Flow

import net.daum.android.daum.domain.entity.setting.AppUpdateStateModel

interface AppUpdateRepository {
    fun getUpdateState(): Flow<AppUpdateStateModel>
}

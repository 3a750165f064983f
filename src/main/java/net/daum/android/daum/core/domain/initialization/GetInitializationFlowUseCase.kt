/*
 * Merges the migration status and the stored walk-through version into one stream of
 * initialization models. combine emits only after both sources have produced a value, then again
 * whenever either one changes.
 */
package net.daum.android.daum.core.domain.initialization

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter

import net.daum.android.daum.core.data.migration.MigrationRepository
import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.model.initialization.InitializationModel
import net.daum.android.daum.core.model.migration.MigrationStatus
import net.daum.android.daum.core.model.setting.values.AppSettings
import net.daum.android.daum.core.model.setting.values.WalkThroughVersion

class GetInitializationFlowUseCase @Inject constructor(
    private val appSettings: SettingsRepository<AppSettings>,
    private val migrationRepository: MigrationRepository
) {
    fun observeInitializationFlow(): Flow<InitializationModel> =
        combine(
            migrationRepository.state.filter { it != MigrationStatus.Checking },
            appSettings.getFlow(null, WalkThroughVersion::class)
        ) { migrationStatus, walkThroughVersion ->
            InitializationModel(
                migrationStatus = migrationStatus,
                isWalkThroughShown = walkThroughVersion.value >= 7
            )
        }
}

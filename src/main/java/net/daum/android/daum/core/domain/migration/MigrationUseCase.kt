package net.daum.android.daum.core.domain.migration

import javax.inject.Inject
import javax.inject.Provider

import net.daum.android.daum.core.common.di.qualifier.AppVersionCode
import net.daum.android.daum.core.common.migration.Migration
import net.daum.android.daum.core.data.migration.MigrationRepository
import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.model.setting.values.AppSettings
import net.daum.android.daum.core.model.setting.values.MigratedVersionCode

class MigrationUseCase @Inject constructor(
    @AppVersionCode private val appVersionCode: Long,
    private val settingRepository: SettingsRepository<AppSettings>,
    private val migrationRepository: MigrationRepository,
    private val migrationsProvider: Provider<Set<@JvmSuppressWildcards Migration>>,
) {
    /**
     * migration 상태를 완료상태로 저장합니다.
     */
    suspend fun completeMigration() {
        // The current version code is stored before marking done, so later runs stop at the
        // version check.
        settingRepository.put(MigratedVersionCode(appVersionCode))
        migrationRepository.markDone()
    }

    /**
     * app migration을 수행합니다.
     * migration 수행을 위해 기존 업데이트를 한 사용자인지도 함께 확인합니다.
     */
    suspend fun runMigrations() {
        val migratedVersionCode = settingRepository.get(MigratedVersionCode::class).value

        // 이미 현재 버전 코드까지 migration된 경우 완료 처리 후 종료합니다.
        if (migratedVersionCode >= appVersionCode) {
            migrationRepository.markDone()
            return
        }

        // 기존에 업데이트를 이미 진행한 사용자는 마무리 로직을 실행 후 return 합니다.
        if (migrationRepository.isUpdated() == true) {
            completeMigration()
            return
        }

        // Only migrations newer than the stored version run, in ascending order: with 100 stored,
        // versions 90, 110 and 105 run as 105, then 110.
        val needToMigrations = migrationsProvider.get()
            .filter { it.version > migratedVersionCode }
            .sortedBy { it.version }

        // migration할 항목이 없는 경우 완료 처리 후 종료합니다.
        if (needToMigrations.isEmpty()) {
            completeMigration()
            return
        }

        // If any migrate() throws, completeMigration is skipped and the stored version stays
        // unchanged, so the next run retries the same list.
        migrationRepository.markInProgress()

        needToMigrations.forEach { migration ->
            migration.migrate()
        }

        completeMigration()
    }
}

/*
 * Adds no behavior of its own: every operation comes from BaseSettingsRepository, working over the
 * injected SettingsDataSource for HomeLiveSettings.
 */
package net.daum.android.daum.core.data.home.live

import javax.inject.Inject
import net.daum.android.daum.core.data.settings.BaseSettingsRepository
import net.daum.android.daum.core.datastore.settings.SettingsDataSource
import net.daum.android.daum.core.model.setting.values.HomeLiveSettings

class HomeLiveSettingsRepositoryImpl @Inject constructor(
    dataSource: SettingsDataSource<HomeLiveSettings>
) : BaseSettingsRepository<HomeLiveSettings>(dataSource)

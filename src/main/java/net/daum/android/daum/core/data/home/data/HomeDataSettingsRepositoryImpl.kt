/*
 * Adds no behavior of its own: every operation comes from BaseSettingsRepository, working over the
 * injected SettingsDataSource for HomeDataSettings.
 */
package net.daum.android.daum.core.data.home.data

import javax.inject.Inject
import net.daum.android.daum.core.data.settings.BaseSettingsRepository
import net.daum.android.daum.core.datastore.settings.SettingsDataSource
import net.daum.android.daum.core.model.setting.values.HomeDataSettings

class HomeDataSettingsRepositoryImpl @Inject constructor(
    dataSource: SettingsDataSource<HomeDataSettings>
) : BaseSettingsRepository<HomeDataSettings>(dataSource)

package net.daum.android.daum.core.data.home.data

import net.daum.android.daum.core.data.settings.BaseSettingsRepository
import net.daum.android.daum.core.datastore.settings.SettingsDataSource
import net.daum.android.daum.core.model.setting.values.HomeDataSettings

/**
 * Binds the shared settings repository logic to the HomeDataSettings value type.
 */
class HomeDataSettingsRepositoryImpl(
    dataSource: SettingsDataSource<HomeDataSettings>
) : BaseSettingsRepository<HomeDataSettings>(dataSource)

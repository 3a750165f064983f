/*
 * Supplies the AppSettings repository through injection; all behavior comes from
 * BaseSettingsRepository working over the injected SettingsDataSource.
 */
package net.daum.android.daum.core.data.app.settings

import javax.inject.Inject
import net.daum.android.daum.core.data.settings.BaseSettingsRepository
import net.daum.android.daum.core.datastore.settings.SettingsDataSource
import net.daum.android.daum.core.model.setting.values.AppSettings

class AppSettingsRepositoryImpl @Inject constructor(source: SettingsDataSource<AppSettings>) :
    BaseSettingsRepository<AppSettings>(source)

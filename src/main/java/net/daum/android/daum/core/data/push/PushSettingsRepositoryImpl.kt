/*
 * Gives PushSettings a repository that only forwards its injected data source to
 * BaseSettingsRepository; being internal, it cannot be seen outside its module.
 */
package net.daum.android.daum.core.data.push

import javax.inject.Inject
import net.daum.android.daum.core.data.settings.BaseSettingsRepository
import net.daum.android.daum.core.datastore.settings.SettingsDataSource
import net.daum.android.daum.core.model.setting.values.PushSettings

internal class PushSettingsRepositoryImpl @Inject constructor(
    source: SettingsDataSource<PushSettings>
) : BaseSettingsRepository<PushSettings>(source)

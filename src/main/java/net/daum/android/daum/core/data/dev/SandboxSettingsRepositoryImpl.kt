/*
 * Gives SandboxSettings a repository by passing the injected data source straight to
 * BaseSettingsRepository, which holds all the behaviour; this class adds no members.
 */
package net.daum.android.daum.core.data.dev

import javax.inject.Inject
import net.daum.android.daum.core.data.settings.BaseSettingsRepository
import net.daum.android.daum.core.datastore.settings.SettingsDataSource
import net.daum.android.daum.core.model.setting.values.SandboxSettings

class SandboxSettingsRepositoryImpl @Inject constructor(
    source: SettingsDataSource<SandboxSettings>
) : BaseSettingsRepository<SandboxSettings>(source)

/*
 * Adds no members of its own; everything it offers comes from BaseSettingsRepository, built over
 * the injected SettingsDataSource for BrowserSettings.
 */
package net.daum.android.daum.core.data.browser

import javax.inject.Inject
import net.daum.android.daum.core.data.settings.BaseSettingsRepository
import net.daum.android.daum.core.datastore.settings.SettingsDataSource
import net.daum.android.daum.core.model.setting.values.BrowserSettings

class BrowserSettingsRepositoryImpl @Inject constructor(
    dataStore: SettingsDataSource<BrowserSettings>,
) : BaseSettingsRepository<BrowserSettings>(dataStore)

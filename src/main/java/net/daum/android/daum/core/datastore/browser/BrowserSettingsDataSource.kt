/*
 * Hands the Browser-qualified preferences store and the browser menu tooltip accessor to
 * SettingsDataSource, which works with BrowserSettings through them.
 */
package net.daum.android.daum.core.datastore.browser

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import javax.inject.Inject

import net.daum.android.daum.core.datastore.browser.accessors.BrowserMenuTooltipConsumeAccessor
import net.daum.android.daum.core.datastore.di.DaumPreferences
import net.daum.android.daum.core.datastore.di.DaumPreferencesType
import net.daum.android.daum.core.datastore.settings.SettingsDataSource
import net.daum.android.daum.core.model.setting.values.BrowserSettings

/**
 * Hilt builds this by constructor injection; the Browser qualifier selects the store whose file is
 * "browser" and which has no shared-preferences migration.
 */
class BrowserSettingsDataSource @Inject constructor(
    @DaumPreferences(DaumPreferencesType.Browser) dataStore: DataStore<Preferences>,
) : SettingsDataSource<BrowserSettings>(
    dataStore = dataStore,
    BrowserMenuTooltipConsumeAccessor
)

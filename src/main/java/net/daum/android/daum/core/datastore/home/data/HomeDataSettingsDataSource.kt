/*
 * Gives SettingsDataSource the Home-qualified preferences store along with four accessors.
 * Together they cover the user data string, the tooltip id and last-shown pair, the latest focused
 * category key and time, and the side menu deco id, all under HomeDataSettings.
 */
package net.daum.android.daum.core.datastore.home.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import javax.inject.Inject

import net.daum.android.daum.core.datastore.di.DaumPreferences
import net.daum.android.daum.core.datastore.di.DaumPreferencesType
import net.daum.android.daum.core.datastore.home.data.accessors.HomeTooltipAccessor
import net.daum.android.daum.core.datastore.home.data.accessors.HomeUserDataAccessor
import net.daum.android.daum.core.datastore.home.data.accessors.LatestFocusedCategoryAccessor
import net.daum.android.daum.core.datastore.home.data.accessors.SideMenuDecoIdAccessor
import net.daum.android.daum.core.datastore.settings.SettingsDataSource
import net.daum.android.daum.core.model.setting.values.HomeDataSettings

/**
 * The Home qualifier selects the store whose file is "home" and whose initial values come from the
 * "net.daum.android.daum_preferences.home" shared preferences.
 */
class HomeDataSettingsDataSource @Inject constructor(
    @DaumPreferences(DaumPreferencesType.Home) dataStore: DataStore<Preferences>,
) : SettingsDataSource<HomeDataSettings>(
    dataStore = dataStore,
    HomeUserDataAccessor,
    HomeTooltipAccessor,
    LatestFocusedCategoryAccessor,
    SideMenuDecoIdAccessor
)

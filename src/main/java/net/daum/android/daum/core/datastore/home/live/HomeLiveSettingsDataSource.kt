/*
 * Supplies home live settings by passing the home-category preferences DataStore and the mini and
 * big live state accessors to the shared SettingsDataSource base; the class adds no behavior of
 * its own.
 */
package net.daum.android.daum.core.datastore.home.live

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import javax.inject.Inject

import net.daum.android.daum.core.datastore.di.DaumPreferences
import net.daum.android.daum.core.datastore.di.DaumPreferencesType
import net.daum.android.daum.core.datastore.home.live.accessors.BigLiveStateAccessor
import net.daum.android.daum.core.datastore.home.live.accessors.MiniLiveStateAccessor
import net.daum.android.daum.core.datastore.settings.SettingsDataSource
import net.daum.android.daum.core.model.setting.values.HomeLiveSettings

/**
 * Hilt injects the DataStore qualified as HomeCategory, and the accessors are passed in
 * mini-then-big order.
 */
class HomeLiveSettingsDataSource @Inject constructor(
    @DaumPreferences(DaumPreferencesType.HomeCategory) dataStore: DataStore<Preferences>
) : SettingsDataSource<HomeLiveSettings>(dataStore, MiniLiveStateAccessor, BigLiveStateAccessor)

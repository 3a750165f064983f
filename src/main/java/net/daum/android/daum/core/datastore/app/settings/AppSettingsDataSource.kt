/*
 * Wires the Setting-qualified preferences DataStore to the accessor objects that map each piece of
 * AppSettings onto preference keys, and hands both to the SettingsDataSource base class
 * parameterised on AppSettings. Each accessor in this package declares one or more typed keys with
 * defaults. Its toKeyValues turns a typed value into an array of raw values in the same order as
 * those keys, and its fromKeyValues rebuilds the typed value from a list of read values in that
 * order. The class declares no members of its own, so all of its behaviour comes from the base
 * class and the accessors passed to it.
 */
package net.daum.android.daum.core.datastore.app.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import javax.inject.Inject

import net.daum.android.daum.core.datastore.app.settings.accessors.AlarmModeAccessor
import net.daum.android.daum.core.datastore.app.settings.accessors.BrowserDownloadPathAccessor
import net.daum.android.daum.core.datastore.app.settings.accessors.BrowserNewTabCurrentAccessor
import net.daum.android.daum.core.datastore.app.settings.accessors.BrowserTextEncodingAccessor
import net.daum.android.daum.core.datastore.app.settings.accessors.DisplayModeAccessor
import net.daum.android.daum.core.datastore.app.settings.accessors.GracenoteUserIdAccessor
import net.daum.android.daum.core.datastore.app.settings.accessors.InstanceIdAccessor
import net.daum.android.daum.core.datastore.app.settings.accessors.LatestBookmarkTimeAccessor
import net.daum.android.daum.core.datastore.app.settings.accessors.LatestSelectedBookmarkFolderIdAccessor
import net.daum.android.daum.core.datastore.app.settings.accessors.MatrixIdAccessor
import net.daum.android.daum.core.datastore.app.settings.accessors.MediaAutoPlayAccessor
import net.daum.android.daum.core.datastore.app.settings.accessors.MigratedVersionCodeAccessor
import net.daum.android.daum.core.datastore.app.settings.accessors.PushEtiquetteEndAccessor
import net.daum.android.daum.core.datastore.app.settings.accessors.PushEtiquetteStartAccessor
import net.daum.android.daum.core.datastore.app.settings.accessors.PushPersonEnableAccessor
import net.daum.android.daum.core.datastore.app.settings.accessors.PushPublicEnableAccessor
import net.daum.android.daum.core.datastore.app.settings.accessors.PushTokenAccessor
import net.daum.android.daum.core.datastore.app.settings.accessors.PushableAccessor
import net.daum.android.daum.core.datastore.app.settings.accessors.RecentBrowserShareAppAccessor
import net.daum.android.daum.core.datastore.app.settings.accessors.RecentSpecialSearchAccessor
import net.daum.android.daum.core.datastore.app.settings.accessors.UseBrowserBlockPopupAccessor
import net.daum.android.daum.core.datastore.app.settings.accessors.UseBrowserFixedAddressBarAccessor
import net.daum.android.daum.core.datastore.app.settings.accessors.UseBrowserFullScreenAccessor
import net.daum.android.daum.core.datastore.app.settings.accessors.UseBrowserSaveHistoryAccessor
import net.daum.android.daum.core.datastore.app.settings.accessors.UsePushEtiquetteModeAccessor
import net.daum.android.daum.core.datastore.app.settings.accessors.UseSearchSaveKeywordAccessor
import net.daum.android.daum.core.datastore.app.settings.accessors.UseSimpleSearchAccessor
import net.daum.android.daum.core.datastore.app.settings.accessors.WalkThroughVersionAccessor
import net.daum.android.daum.core.datastore.app.settings.accessors.WeatherWidgetDataCacheAccessor
import net.daum.android.daum.core.datastore.app.settings.accessors.WeatherWidgetUpdatedTimeAccessor
import net.daum.android.daum.core.datastore.di.DaumPreferences
import net.daum.android.daum.core.datastore.di.DaumPreferencesType
import net.daum.android.daum.core.datastore.settings.SettingsDataSource
import net.daum.android.daum.core.model.setting.values.AppSettings

/**
 * The DaumPreferences qualifier with DaumPreferencesType.Setting selects which
 * DataStore<Preferences> binding the injector supplies, so changing the type argument would inject
 * a different binding. To persist a new AppSettings field, an accessor object has to exist for it
 * and be added to this argument list after the dataStore, which must stay the first argument.
 * Every accessor listed here is a Kotlin object, so the same singleton instances are passed on
 * each injection.
 */
class AppSettingsDataSource @Inject constructor(
    @DaumPreferences(DaumPreferencesType.Setting) dataStore: DataStore<Preferences>,
) : SettingsDataSource<AppSettings>(
    dataStore,
    AlarmModeAccessor,
    BrowserDownloadPathAccessor,
    BrowserNewTabCurrentAccessor,
    BrowserTextEncodingAccessor,
    DisplayModeAccessor,
    GracenoteUserIdAccessor,
    InstanceIdAccessor,
    LatestBookmarkTimeAccessor,
    LatestSelectedBookmarkFolderIdAccessor,
    MatrixIdAccessor,
    MediaAutoPlayAccessor,
    MigratedVersionCodeAccessor,
    PushableAccessor,
    PushEtiquetteEndAccessor,
    PushEtiquetteStartAccessor,
    PushPersonEnableAccessor,
    PushPublicEnableAccessor,
    PushTokenAccessor,
    RecentBrowserShareAppAccessor,
    RecentSpecialSearchAccessor,
    UseBrowserBlockPopupAccessor,
    UseBrowserFixedAddressBarAccessor,
    UseBrowserFullScreenAccessor,
    UseBrowserSaveHistoryAccessor,
    UsePushEtiquetteModeAccessor,
    UseSearchSaveKeywordAccessor,
    UseSimpleSearchAccessor,
    WalkThroughVersionAccessor,
    WeatherWidgetDataCacheAccessor,
    WeatherWidgetUpdatedTimeAccessor,
)

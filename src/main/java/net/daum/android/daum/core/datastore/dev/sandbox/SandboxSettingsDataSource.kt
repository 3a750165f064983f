/*
 * Assembles the data source for SandboxSettings from one Preferences DataStore and a fixed list of
 * accessors. Each accessor handles one setting and moves it between its model value type and the
 * values stored under its key. The class has no members of its own: all reading and writing
 * happens in the SettingsDataSource base, which receives the store and the accessors through this
 * constructor. Dependency injection builds it, and the qualifier on the parameter decides which
 * DataStore it gets.
 */
package net.daum.android.daum.core.datastore.dev.sandbox

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import javax.inject.Inject

import net.daum.android.daum.core.datastore.dev.sandbox.accessors.AppPhaseAccessor
import net.daum.android.daum.core.datastore.dev.sandbox.accessors.AppsServerBaseUrlAccessor
import net.daum.android.daum.core.datastore.dev.sandbox.accessors.AppsServerTypeAccessor
import net.daum.android.daum.core.datastore.dev.sandbox.accessors.HomeCategoryInfoRefreshIntervalAccessor
import net.daum.android.daum.core.datastore.dev.sandbox.accessors.HomeLiveTestAccessor
import net.daum.android.daum.core.datastore.dev.sandbox.accessors.HomePreloadSizeAccessor
import net.daum.android.daum.core.datastore.dev.sandbox.accessors.HomeReloadIntervalAccessor
import net.daum.android.daum.core.datastore.dev.sandbox.accessors.HomeShortsIconAccessor
import net.daum.android.daum.core.datastore.dev.sandbox.accessors.HomeShortsIconUrlAccessor
import net.daum.android.daum.core.datastore.dev.sandbox.accessors.HomeShortsTabAccessor
import net.daum.android.daum.core.datastore.dev.sandbox.accessors.HomeShortsTabUrlAccessor
import net.daum.android.daum.core.datastore.dev.sandbox.accessors.KakaoPayBillgatesPhaseAccessor
import net.daum.android.daum.core.datastore.dev.sandbox.accessors.KakaoTVVodIdAccessor
import net.daum.android.daum.core.datastore.dev.sandbox.accessors.KakaoTvSdkPhaseAccessor
import net.daum.android.daum.core.datastore.dev.sandbox.accessors.MockHomeHeaderTooltipAccessor
import net.daum.android.daum.core.datastore.dev.sandbox.accessors.MusicSearchPhaseAccessor
import net.daum.android.daum.core.datastore.dev.sandbox.accessors.PushLandingUrlAccessor
import net.daum.android.daum.core.datastore.dev.sandbox.accessors.RoseBankServerBaseUrlAccessor
import net.daum.android.daum.core.datastore.dev.sandbox.accessors.RoseBankServerTypeAccessor
import net.daum.android.daum.core.datastore.dev.sandbox.accessors.TopServerBaseUrlAccessor
import net.daum.android.daum.core.datastore.dev.sandbox.accessors.TopServerTypeAccessor
import net.daum.android.daum.core.datastore.dev.sandbox.accessors.UseAdfitTestAccessor
import net.daum.android.daum.core.datastore.dev.sandbox.accessors.UseDebugScreenAccessor
import net.daum.android.daum.core.datastore.dev.sandbox.accessors.UseHomeHeaderTooltipTestAccessor
import net.daum.android.daum.core.datastore.dev.sandbox.accessors.UseHomeLiveTestAccessor
import net.daum.android.daum.core.datastore.dev.sandbox.accessors.UseNetworkLogAccessor
import net.daum.android.daum.core.datastore.dev.sandbox.accessors.UseTodayBubbleTestAccessor
import net.daum.android.daum.core.datastore.dev.sandbox.accessors.VoiceRecognizerAccessor
import net.daum.android.daum.core.datastore.dev.sandbox.accessors.VoiceRecognizerScoreAccessor
import net.daum.android.daum.core.datastore.dev.sandbox.accessors.WeatherDataTestAccessor
import net.daum.android.daum.core.datastore.dev.sandbox.accessors.WebViewerUrlAccessor
import net.daum.android.daum.core.datastore.di.DaumPreferences
import net.daum.android.daum.core.datastore.di.DaumPreferencesType
import net.daum.android.daum.core.datastore.settings.SettingsDataSource
import net.daum.android.daum.core.model.setting.values.SandboxSettings

/**
 * The DaumPreferences(Sandbox) qualifier chooses which injected DataStore<Preferences> backs these
 * settings, so the keys here go to that store and not to any other preferences instance. A new
 * sandbox setting appears in this source only once its accessor is added to the list below. The
 * list is in case-insensitive alphabetical order by accessor name. Accessors given as X.instance
 * reuse the single object from each companion instead of creating a new one.
 */
class SandboxSettingsDataSource @Inject constructor(
    @DaumPreferences(DaumPreferencesType.Sandbox) dataStore: DataStore<Preferences>,
) : SettingsDataSource<SandboxSettings>(
    dataStore,
    AppPhaseAccessor.instance,
    AppsServerBaseUrlAccessor.instance,
    AppsServerTypeAccessor.instance,
    HomeCategoryInfoRefreshIntervalAccessor.instance,
    HomeLiveTestAccessor.instance,
    HomePreloadSizeAccessor.instance,
    HomeReloadIntervalAccessor.instance,
    HomeShortsIconAccessor.instance,
    HomeShortsIconUrlAccessor.instance,
    HomeShortsTabAccessor.instance,
    HomeShortsTabUrlAccessor.instance,
    KakaoPayBillgatesPhaseAccessor.instance,
    KakaoTvSdkPhaseAccessor.instance,
    KakaoTVVodIdAccessor.instance,
    MockHomeHeaderTooltipAccessor.instance,
    MusicSearchPhaseAccessor.instance,
    PushLandingUrlAccessor.instance,
    RoseBankServerBaseUrlAccessor.instance,
    RoseBankServerTypeAccessor.instance,
    TopServerBaseUrlAccessor.instance,
    TopServerTypeAccessor.instance,
    UseAdfitTestAccessor.instance,
    UseDebugScreenAccessor.instance,
    UseHomeHeaderTooltipTestAccessor.instance,
    UseHomeLiveTestAccessor,
    UseNetworkLogAccessor,
    UseTodayBubbleTestAccessor,
    VoiceRecognizerAccessor,
    VoiceRecognizerScoreAccessor,
    WeatherDataTestAccessor,
    WebViewerUrlAccessor,
)

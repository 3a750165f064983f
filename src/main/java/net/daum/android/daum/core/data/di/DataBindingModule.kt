/*
 * Tells Hilt which concrete class to inject for each repository and settings data source
 * interface, using @Binds so that no factory code is written. There are six settings kinds, and
 * each is bound twice: its data source to SettingsDataSource<T> and its repository to
 * SettingsRepository<T>. A repository constructor then asks for its data source by that same
 * generic type, as BrowserSettingsRepositoryImpl's does. Only the migration binding is annotated
 * @Singleton; the others are unscoped here, so instance sharing follows each implementation
 * class's own scope annotation.
 */
package net.daum.android.daum.core.data.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import net.daum.android.daum.core.data.app.settings.AppSettingsRepositoryImpl
import net.daum.android.daum.core.data.bookmark.BookMarkRepositoryImpl
import net.daum.android.daum.core.data.bookmark.BookmarkRepository
import net.daum.android.daum.core.data.browser.BrowserHistoryRepository
import net.daum.android.daum.core.data.browser.BrowserHistoryRepositoryImpl
import net.daum.android.daum.core.data.browser.BrowserSettingsRepositoryImpl
import net.daum.android.daum.core.data.dev.SandboxSettingsRepositoryImpl
import net.daum.android.daum.core.data.flowersearch.FlowerSearchRepository
import net.daum.android.daum.core.data.flowersearch.FlowerSearchRepositoryImpl
import net.daum.android.daum.core.data.history.SearchHistoryRepository
import net.daum.android.daum.core.data.history.SearchHistoryRepositoryImpl
import net.daum.android.daum.core.data.home.data.HomeDataSettingsRepositoryImpl
import net.daum.android.daum.core.data.home.live.HomeLiveSettingsRepositoryImpl
import net.daum.android.daum.core.data.migration.DefaultMigrationRepository
import net.daum.android.daum.core.data.migration.MigrationRepository
import net.daum.android.daum.core.data.push.PushRepository
import net.daum.android.daum.core.data.push.PushRepositoryImpl
import net.daum.android.daum.core.data.push.PushSettingsRepositoryImpl
import net.daum.android.daum.core.data.scheme.SchemeHistoryRepository
import net.daum.android.daum.core.data.scheme.SchemeHistoryRepositoryImpl
import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.data.suggest.SuggestRepository
import net.daum.android.daum.core.data.suggest.SuggestRepositoryImpl
import net.daum.android.daum.core.data.todaybubble.TodayBubbleRepository
import net.daum.android.daum.core.data.todaybubble.TodayBubbleRepositoryImpl
import net.daum.android.daum.core.data.user.UserRepository
import net.daum.android.daum.core.data.user.UserRepositoryImpl
import net.daum.android.daum.core.data.zzim.ZzimRepository
import net.daum.android.daum.core.data.zzim.ZzimRepositoryImpl
import net.daum.android.daum.core.datastore.app.settings.AppSettingsDataSource
import net.daum.android.daum.core.datastore.browser.BrowserSettingsDataSource
import net.daum.android.daum.core.datastore.dev.sandbox.SandboxSettingsDataSource
import net.daum.android.daum.core.datastore.home.data.HomeDataSettingsDataSource
import net.daum.android.daum.core.datastore.home.live.HomeLiveSettingsDataSource
import net.daum.android.daum.core.datastore.push.PushSettingsDataSource
import net.daum.android.daum.core.datastore.settings.SettingsDataSource
import net.daum.android.daum.core.model.setting.values.AppSettings
import net.daum.android.daum.core.model.setting.values.BrowserSettings
import net.daum.android.daum.core.model.setting.values.HomeDataSettings
import net.daum.android.daum.core.model.setting.values.HomeLiveSettings
import net.daum.android.daum.core.model.setting.values.PushSettings
import net.daum.android.daum.core.model.setting.values.SandboxSettings

/**
 * Installed in SingletonComponent, so any binding declared here lasts for the whole application.
 * Each settings kind reads its own preferences data source through its own repository.
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface DataBindingModule {
    /**
     * Dagger treats each type argument of SettingsDataSource as a separate key, so this binding
     * serves only requests for SettingsDataSource<AppSettings>.
     */
    @Binds
    fun bindAppSettingsDataSource(source: AppSettingsDataSource): SettingsDataSource<AppSettings>

    @Binds
    fun bindAppSettingsRepository(repository: AppSettingsRepositoryImpl): SettingsRepository<AppSettings>

    /**
     * BrowserSettingsRepositoryImpl asks for SettingsDataSource<BrowserSettings> in its
     * constructor, and this binding is what supplies it; without it the graph would fail to
     * compile.
     */
    @Binds
    fun bindBrowserSettingsDataSource(source: BrowserSettingsDataSource): SettingsDataSource<BrowserSettings>

    @Binds
    fun bindBrowserSettingsRepository(repository: BrowserSettingsRepositoryImpl): SettingsRepository<BrowserSettings>

    @Binds
    fun bindSandboxSettingsDataSource(source: SandboxSettingsDataSource): SettingsDataSource<SandboxSettings>

    /**
     * Sandbox settings use the same pairing as the other five kinds: one data source binding and
     * one repository binding, both keyed by SandboxSettings.
     */
    @Binds
    fun bindSandboxSettingsRepository(repository: SandboxSettingsRepositoryImpl): SettingsRepository<SandboxSettings>

    @Binds
    fun bindHomeDataSettingsDataSource(source: HomeDataSettingsDataSource): SettingsDataSource<HomeDataSettings>

    @Binds
    fun bindHomeDataSettingsRepository(repository: HomeDataSettingsRepositoryImpl): SettingsRepository<HomeDataSettings>

    /**
     * Home data and home live settings are separate kinds with separate keys, so each needs its
     * own data source binding and its own repository binding.
     */
    @Binds
    fun bindHomeLiveSettingsDataSource(source: HomeLiveSettingsDataSource): SettingsDataSource<HomeLiveSettings>

    @Binds
    fun bindHomeLiveSettingsRepository(repository: HomeLiveSettingsRepositoryImpl): SettingsRepository<HomeLiveSettings>

    @Binds
    fun bindPushSettingsDataSource(source: PushSettingsDataSource): SettingsDataSource<PushSettings>

    @Binds
    fun bindPushSettingsRepository(repository: PushSettingsRepositoryImpl): SettingsRepository<PushSettings>

    // one migration state for the whole application: the start-up's migration marks it, the screens wait on it
    @Binds
    @Singleton
    fun bindMigrationRepository(repository: DefaultMigrationRepository): MigrationRepository

    @Binds
    fun bindZzimRepository(repository: ZzimRepositoryImpl): ZzimRepository

    @Binds
    fun bindUserRepository(repository: UserRepositoryImpl): UserRepository

    @Binds
    fun bindTodayBubbleRepository(repository: TodayBubbleRepositoryImpl): TodayBubbleRepository

    @Binds
    fun bindFlowerSearchRepository(repository: FlowerSearchRepositoryImpl): FlowerSearchRepository

    @Binds
    fun bindBookmarkRepository(repository: BookMarkRepositoryImpl): BookmarkRepository

    /**
     * Callers of BrowserHistoryRepository get BrowserHistoryRepositoryImpl through this binding,
     * so the interface's methods are the only surface they see.
     */
    @Binds
    fun bindBrowserHistoryRepository(repository: BrowserHistoryRepositoryImpl): BrowserHistoryRepository

    @Binds
    fun bindSearchHistoryRepository(repository: SearchHistoryRepositoryImpl): SearchHistoryRepository

    /**
     * Push has two bindings: push settings go through SettingsRepository<PushSettings>, and the
     * other push operations go through PushRepository.
     */
    @Binds
    fun bindPushRepository(repository: PushRepositoryImpl): PushRepository

    @Binds
    fun bindSchemeHistoryRepository(repository: SchemeHistoryRepositoryImpl): SchemeHistoryRepository

    @Binds
    fun bindSuggestRepository(repository: SuggestRepositoryImpl): SuggestRepository
}

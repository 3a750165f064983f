/*
 * Builds the DataStores the app injects, each as a singleton under a qualifier. Preference stores
 * go through create, which pairs a file-producing function with an optional
 * SharedPreferencesMigration. The community and main stores are then wrapped in AccessorRegistry
 * instances under the same qualifier, so each registry receives its store through that qualifier.
 * The sub-tabs store instead uses DataStoreFactory with a protobuf serializer. @Singleton matters
 * because DataStore allows only one active instance per file.
 */
package net.daum.android.daum.core.datastore.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Singleton
import unnamed.AccessorRegistry
import unnamed.CommunityPreferences
import unnamed.ConsumedBadgeCodec
import unnamed.HomeFeedRequest
import unnamed.MainPreferences
import unnamed.NoticePopupDismissedDate
import unnamed.TabOrderConverter
import unnamed.TabsConfigConverter

/**
 * Hilt module installed in SingletonComponent, so anything it provides is app-scoped.
 * Each store moves the values of the shared preferences file it replaces on first read.
 */
@Module
@InstallIn(SingletonComponent::class)
object DataStoreModule {

    /**
     * The file function runs lazily, when the store first needs its file, and its result is cast
     * to File, so a function returning anything else fails at that point with ClassCastException.
     * A null sharedPreferencesName gives an empty migration list. Otherwise, the first read copies
     * the named shared preferences file into the store, and by default SharedPreferencesMigration
     * deletes the old file once it is empty.
     */
    private fun create(context: Context, sharedPreferencesName: String?, file: () -> Any): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(
            migrations = sharedPreferencesName?.let { listOf(SharedPreferencesMigration(context, it)) } ?: listOf(),
            produceFile = { file() as File },
        )

    /**
     * Setting store: the file is "appsettings" (from "AppSettings" lowercased), migrated from
     * "net.daum.android.daum_preferences".
     */
    @Provides
    @Singleton
    @DaumPreferences(DaumPreferencesType.Setting)
    fun providesSettingDataStore(@ApplicationContext context: Context): DataStore<Preferences> =
        create(context, "net.daum.android.daum_preferences", SettingDataStoreFile(context))

    /**
     * Browser store: no migration, so it starts empty and each key reads as its declared default
     * until written.
     */
    @Provides
    @Singleton
    @DaumPreferences(DaumPreferencesType.Browser)
    fun providesBrowserDataStore(@ApplicationContext context: Context): DataStore<Preferences> =
        create(context, null, BrowserDataStoreFile(context))

    /**
     * Home store: the file is "home", migrated from "net.daum.android.daum_preferences.home".
     */
    @Provides
    @Singleton
    @DaumPreferences(DaumPreferencesType.Home)
    fun providesHomeDataStore(@ApplicationContext context: Context): DataStore<Preferences> =
        create(context, "net.daum.android.daum_preferences.home", HomeDataStoreFile(context))

    /**
     * HomeCategory store: the file is "homecategory", migrated from the shared preferences named
     * "category_data_manager_pref_key".
     */
    @Provides
    @Singleton
    @DaumPreferences(DaumPreferencesType.HomeCategory)
    fun providesHomeCategoryDataStore(@ApplicationContext context: Context): DataStore<Preferences> =
        create(context, "category_data_manager_pref_key", HomeCategoryDataStoreFile(context))

    /**
     * Push store: the file comes from an inline lambda rather than a file class, and the migration
     * source is "daum_push".
     */
    @Provides
    @Singleton
    @DaumPreferences(DaumPreferencesType.Push)
    fun providesPushDataStore(@ApplicationContext context: Context): DataStore<Preferences> =
        create(context, "daum_push") { context.preferencesDataStoreFile("push") }

    /**
     * Sandbox store: the file is "sandbox", migrated from the ".dev" shared preferences.
     */
    @Provides
    @Singleton
    @DaumPreferences(DaumPreferencesType.Sandbox)
    fun providesSandboxDataStore(@ApplicationContext context: Context): DataStore<Preferences> =
        create(context, "net.daum.android.daum_preferences.dev") { context.preferencesDataStoreFile("sandbox") }

    /**
     * Scheme store: the file is "scheme", migrated from
     * "net.daum.android.daum_preferences.scheme".
     */
    @Provides
    @Singleton
    @DaumPreferences(DaumPreferencesType.Scheme)
    fun providesSchemeDataStore(@ApplicationContext context: Context): DataStore<Preferences> =
        create(context, "net.daum.android.daum_preferences.scheme", SchemeDataStoreFile(context))

    /** The community's own preferences file ("community"). */
    @Provides
    @Singleton
    @CommunityPreferences
    fun providesCommunityDataStore(@ApplicationContext context: Context): DataStore<Preferences> =
        create(context, null) { context.preferencesDataStoreFile("community") }

    /** The community settings registry: its one accessor, the notice pop-ups' dismissed dates. */
    @Provides
    @Singleton
    @CommunityPreferences
    fun providesCommunitySettings(@CommunityPreferences dataStore: DataStore<Preferences>): AccessorRegistry =
        AccessorRegistry(dataStore, NoticePopupDismissedDate)

    /** The main tabs' own preferences file ("main"). */
    @Provides
    @Singleton
    @MainPreferences
    fun providesMainDataStore(@ApplicationContext context: Context): DataStore<Preferences> =
        create(context, null) { context.preferencesDataStoreFile("main") }

    /** The main tabs' settings registry: the sub-tab order and the badge id last seen of each main tab, the last configuration. */
    @Provides
    @Singleton
    @MainPreferences
    fun providesMainSettings(@MainPreferences dataStore: DataStore<Preferences>): AccessorRegistry =
        AccessorRegistry(dataStore, TabOrderConverter, ConsumedBadgeCodec, TabsConfigConverter)

    /** The sub tabs' sections of each main tab, kept as one protobuf message in the file "sub_tabs". */
    @Provides
    @Singleton
    fun providesSubTabsDataStore(@ApplicationContext context: Context): DataStore<HomeFeedRequest> =
        DataStoreFactory.create(serializer = HomeFeedRequestSerializer, produceFile = { context.dataStoreFile("sub_tabs") })

    /** An empty message until the first write. */
    private object HomeFeedRequestSerializer : Serializer<HomeFeedRequest> {
        // Returned whenever the "sub_tabs" file does not exist yet.
        override val defaultValue: HomeFeedRequest = HomeFeedRequest.getDefaultInstance()

        // A malformed file makes parseFrom throw, and that exception reaches whoever reads the
        // store's data.
        override suspend fun readFrom(input: InputStream): HomeFeedRequest = HomeFeedRequest.parseFrom(input)

        // Serializes the whole message, so every update rewrites the complete file.
        override suspend fun writeTo(t: HomeFeedRequest, output: OutputStream) = t.writeTo(output)
    }
}

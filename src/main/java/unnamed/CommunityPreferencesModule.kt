package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The community settings registry (the component's communityPreferences / community PreferenceStore): the "community" preferences
 * file, with its one accessor, the notice pop-ups' dismissed dates.
 */
@Module
@InstallIn(SingletonComponent::class)
object CommunityPreferencesModule {

    @Provides
    @Singleton
    @CommunityPreferences
    fun providesCommunityDataStore(@ApplicationContext context: Context): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(produceFile = { context.preferencesDataStoreFile("community") })

    @Provides
    @Singleton
    @CommunityPreferences
    fun providesCommunitySettings(@CommunityPreferences dataStore: DataStore<Preferences>): AccessorRegistry =
        AccessorRegistry(dataStore, NoticePopupDismissedDate)
}

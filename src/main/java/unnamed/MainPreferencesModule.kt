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
 * The main tabs' settings registry (the component's main PreferenceStore over DataStoreName.Main): the "main" preferences file,
 * read by StateSyncStore (the sub-tab order, TabOrderConverter's "<id>.sub.tabs.order") and TabStateStore.
 */
@Module
@InstallIn(SingletonComponent::class)
object MainPreferencesModule {

    @Provides
    @Singleton
    @MainPreferences
    fun providesMainDataStore(@ApplicationContext context: Context): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(produceFile = { context.preferencesDataStoreFile("main") })

    @Provides
    @Singleton
    @MainPreferences
    fun providesMainSettings(@MainPreferences dataStore: DataStore<Preferences>): AccessorRegistry =
        AccessorRegistry(dataStore, TabOrderConverter)
}

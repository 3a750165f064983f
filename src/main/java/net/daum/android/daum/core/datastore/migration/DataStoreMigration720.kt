/*
 * Runs a one-time migration step within a single suspend call. It first removes the state_version
 * string entry from the browser DataStore. Then, on the IO dispatcher, it builds the push
 * preferences DataStore with the daum_push SharedPreferences migration and deletes that
 * DataStore's file. The steps run in this order, and if the edit throws, the remaining steps do
 * not run.
 */
package net.daum.android.daum.core.datastore.migration

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import net.daum.android.daum.core.common.di.IoDispatcher
import net.daum.android.daum.core.common.migration.Migration
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.datastore.di.DaumPreferences
import net.daum.android.daum.core.datastore.di.DaumPreferencesType

class DataStoreMigration720 @Inject constructor(
    @ApplicationContext val context: Context,
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    @DaumPreferences(DaumPreferencesType.Browser) val browserDataStore: DataStore<Preferences>
) : Migration() {
    override suspend fun migrate() {
        // edit applies the removal as one atomic transaction, and removing a key that is absent
        // leaves the preferences unchanged.
        browserDataStore.edit { mutablePrefs ->
            mutablePrefs.remove(stringPreferencesKey("state_version"))
        }

        // Resolving and deleting the push file touches the disk, so this block runs on the
        // injected IO dispatcher instead of the caller's context.
        withContext(ioDispatcher) {
            val pushPreferencesFile = context.preferencesDataStoreFile("push")
            // Creates the push DataStore with its SharedPreferences migration, then removes its file.
            PreferenceDataStoreFactory.create(
                produceFile = { pushPreferencesFile },
                migrations = listOf(
                    SharedPreferencesMigration(context = context, sharedPreferencesName = "daum_push")
                )
            )
            // The existence check means delete is called only for a file that is present, and
            // delete's boolean result is ignored.
            if (pushPreferencesFile.exists()) pushPreferencesFile.delete()
        }

        LogUtils.logVerbose("DatStoreMigration730 is migrated", null)
    }
}

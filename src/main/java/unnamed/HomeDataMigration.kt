/*
 * Migration task at version 800000 that moves old push settings and the last focused home category
 * into repositories. migrate runs the push step first, copying instance id and token and writing a
 * fixed "3.1" version before editing the preferences store. The home step then runs on
 * migrationStore's context, drops the old home shared preferences, reads the "home" DataStore
 * file, copies the focused category if present and deletes that file.
 */
package unnamed

import android.content.Context

import java.io.File

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class HomeDataMigration(
    private val context: Context,
    private val migrationStore: ContextElement,
    private val homeRepository: AccessorRegistry,
    private val preferencesStore: DataSource2,
    private val pushRepository: AccessorRegistry,
) : VersionedTask(800000) {
    private suspend fun migrateHomeData() {
        context.deleteSharedPreferences("net.daum.android.daum_preferences.home")
        val settingsFile: File = AbstractDecoder.getDataStoreFile(context, "home")
        val settingsDataStore = PreferenceStoreFactory.create(
            WrapperHolder(SerializerHolder(1)),
            null,
            GestureDispatcher(settingsFile, 27)
        )

        // Only the current snapshot is read; a null snapshot skips the copy but the file is still
        // deleted below.
        settingsDataStore.delegate.data.first()?.let { preferences ->
            val focusedId: String? = preferences[Tag(name = "key.home.data.latest.focused.category.key")] as String?
            val focusedTimeString: String? = preferences[Tag(name = "key.home.data.latest.focused.category.time")] as String?

            if (focusedId.isNullOrBlank().not()) {
                // A missing or unparsable time falls back to zero, so "abc" becomes 0L.
                val focusedTime: Long = focusedTimeString?.toLongOrNull() ?: 0L
                // The blank check above guarantees focusedId is non-null here.
                val focusedCategory = FocusedCategory(focusedId!!, focusedTime)
                homeRepository.setValue(focusedCategory, "contents")
            }
        }
        if (settingsFile.exists()) {
            settingsFile.delete()
        }
    }

    override suspend fun migrate() {
        migratePushSettings()
        withContext(migrationStore) { migrateHomeData() }
        BookmarkFragmentFactory.debug("DataStoreMigration-$version is migrated", null)
    }

    suspend fun migratePushSettings() {
        // With no stored preferences nothing is written and the store is not edited.
        val preferences: Preferences = preferencesStore.data.first() ?: return

        // Missing values are stored as empty strings instead of being skipped.
        val pushInstanceId: String = preferences[Tag("push.instance.id")] as String? ?: ""
        pushRepository.setValue(PushInstanceId(pushInstanceId), null)

        val pushToken: String = preferences[Tag("setting.push.token")] as String? ?: ""
        pushRepository.setValue(PushToken(pushToken), null)
        pushRepository.setValue(PushVersion("3.1"), null)
        preferencesStore.edit(StateDefaults(2, 22, null))
    }
}

/*
 * Builds the push settings source by handing SettingsDataSource the DataStore qualified for the
 * Push preferences type and two accessors: one for the mail list at a fixed key, and one for
 * notification service keys under variable key names.
 */
package net.daum.android.daum.core.datastore.push

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import javax.inject.Inject
import net.daum.android.daum.core.datastore.di.DaumPreferences
import net.daum.android.daum.core.datastore.di.DaumPreferencesType
import net.daum.android.daum.core.datastore.push.accessors.MailListAccessor
import net.daum.android.daum.core.datastore.push.accessors.NotificationServiceKeyAccessor
import net.daum.android.daum.core.datastore.settings.SettingsDataSource
import net.daum.android.daum.core.model.setting.values.PushSettings

/**
 * The DataStore arrives through constructor injection, and the qualifier decides which DataStore
 * instance is supplied.
 */
class PushSettingsDataSource @Inject constructor(
    @DaumPreferences(DaumPreferencesType.Push) dataStore: DataStore<Preferences>
) : SettingsDataSource<PushSettings>(
    dataStore = dataStore,
    MailListAccessor,
    NotificationServiceKeyAccessor
)

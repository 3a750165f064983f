/*
 * Stores the login config step and end date in a private SharedPreferences file and reads them
 * back with fixed defaults when they are absent. The Application comes from a supplied function,
 * so the preferences are opened on first property access, not at construction.
 */
package net.daum.mf.login.data.config

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import net.daum.mf.login.model.DaumLoginConfig

class ConfigLocalSource(
    private val provideApplication: () -> Application
) {
    private val application: Application
        get() = provideApplication()
    /**
     * The lambda runs once, on the first read or write, and every later access reuses that
     * preferences instance.
     */
    private val preferences: SharedPreferences by lazy {
        application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    companion object {
        private const val PREFERENCES_NAME = "net.daum.mf.login.config"
        private const val KEY_DAUM_LOGIN_CONFIG_STEP = "key.daum.login.config.step"
        private const val KEY_DAUM_LOGIN_CONFIG_DATE = "key.daum.login.config.date"
    }

    // Falls back to STEP2 when nothing is stored or the stored ordinal is out of range.
    var daumAccountLoginConfigStep: DaumLoginConfig.Step
        get() {
            // Steps are stored by ordinal, so reordering the enum changes the meaning of values
            // already saved.
            val step =
                preferences.getInt(KEY_DAUM_LOGIN_CONFIG_STEP, DaumLoginConfig.Step.STEP2.ordinal)
            return DaumLoginConfig.Step.values().getOrNull(step) ?: DaumLoginConfig.Step.STEP2
        }
        set(value) {
            // The KTX edit helper applies changes asynchronously by default, so the write is
            // queued rather than committed at once.
            preferences.edit {
                putInt(KEY_DAUM_LOGIN_CONFIG_STEP, value.ordinal)
            }
        }

    /**
     * Any stored string is returned as is, with no format check, and the fixed string is used only
     * when nothing was saved.
     */
    var daumAccountLoginConfigEnd: String
        get() = preferences.getString(KEY_DAUM_LOGIN_CONFIG_DATE, null) ?: "2022.10.01"
        set(value) {
            preferences.edit {
                putString(KEY_DAUM_LOGIN_CONFIG_DATE, value)
            }
        }
}

/*
 * Gives static and Java-callable access to the app's AppSettings store. The repository is fetched
 * once, through a Hilt entry point on the application, when the object is first used. After that
 * each call only forwards to the repository: as a flow, a suspend load, a blocking read, or a
 * suspend save.
 */
package net.daum.android.daum.util

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.flow.Flow

import net.daum.android.daum.core.common.utils.AppContextHolder
import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.model.setting.values.AppSettings

import kotlin.reflect.KClass

object SharedPreferenceUtils {

    /**
     * Resolved on first access to the object, so the application and its Hilt singleton component
     * must already exist by then.
     */
    val settingsRepository: SettingsRepository<AppSettings> =
        EntryPointAccessors.fromApplication(
            AppContextHolder.getApplication(),
            AppSettingsInterface::class.java,
        ).getSettingsRepository()

    @JvmStatic
    fun observeSettings(appSettingsClass: KClass<out AppSettings>): Flow<*> =
        settingsRepository.getFlow(null, appSettingsClass)

    @JvmStatic
    suspend fun <T : AppSettings> loadSettings(appSettingsClass: KClass<T>): T =
        settingsRepository.get(appSettingsClass, null)

    @JvmStatic
    fun <T : AppSettings> getSettings(appSettingsClass: KClass<T>): T {
        // Blocks the calling thread until the value is read. A null result throws a
        // NullPointerException through the !! operator.
        return settingsRepository.getBlocking(null, appSettingsClass)!!
    }

    @JvmStatic
    suspend fun saveSettings(settings: AppSettings) {
        settingsRepository.put(settings, null)
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AppSettingsInterface {
        fun getSettingsRepository(): SettingsRepository<AppSettings>
    }
}

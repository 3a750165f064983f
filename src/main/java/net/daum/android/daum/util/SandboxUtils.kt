/*
 * Exposes the sandbox settings repository and restarts the app after a sandbox change. This object
 * is not injected, so it reads the repository through a Hilt entry point on the singleton
 * component. That lookup runs on first access to the object and uses the application held by
 * AppContextHolder. showRestartToast shows a centered toast, then on the main thread schedules a
 * relaunch and exits.
 */
package net.daum.android.daum.util

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import net.daum.android.daum.DaumApplication
import net.daum.android.daum.R
import net.daum.android.daum.core.common.utils.AppContextHolder
import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.model.setting.values.SandboxSettings

object SandboxUtils {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SandboxSettingsInterface {
        fun getSandboxSettings(): SettingsRepository<SandboxSettings>
    }

    val sandboxSettings: SettingsRepository<SandboxSettings> =
        EntryPointAccessors.fromApplication<SandboxSettingsInterface>(AppContextHolder.getApplication()).getSandboxSettings()

    fun showRestartToast(context: Context) {
        Toast.makeText(context, R.string.setting_sandbox_restart, Toast.LENGTH_LONG).apply {
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }

        // Schedules the app's launch screen four seconds ahead, then ends the process.
        val runnable = Runnable {
            val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            // Without a launch intent no relaunch is scheduled, but the process still exits.
            if (launchIntent != null) {
                // FLAG_ONE_SHOT lets the intent fire only once, and Android 12+ requires a stated
                // mutability, hence FLAG_IMMUTABLE.
                val pendingIntent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
                context.getSystemService(AlarmManager::class.java)?.set(AlarmManager.RTC, System.currentTimeMillis() + 4000, pendingIntent)
            }
            DaumApplication.exitApplication(context)
        }
        // This delay gives the toast a second on screen before the process ends.
        val delayMillis = 1000L
        Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis)
    }
}

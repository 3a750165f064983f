/*
 * A one-time app migration that rewrites browser cookies and then cancels broadcasts registered
 * under fixed actions and request codes. The cookie writes run inside withContext on the injected
 * IO dispatcher. The broadcast cancels and the log run after that block returns, on the caller's
 * context.
 */
package net.daum.android.daum.migration

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import androidx.core.content.ContextCompat
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import net.daum.android.daum.core.common.di.IoDispatcher
import net.daum.android.daum.core.common.migration.Migration
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.util.BrowserCookieUtils

class AppMigration720 @Inject constructor(
    @IoDispatcher val dispatcher: CoroutineDispatcher,
    val application: Application,
) : Migration() {

    /**
     * A PendingIntent matches by action and request code, so each pair here names one possible
     * registration. With FLAG_NO_CREATE, the first lookup returns null when none exists, and the
     * method ends without creating one.
     */
    private fun cancelBroadcast(application: Application, action: String, id: Int) {
        // 이미 등록된 PendingIntent 가 있을 때만 취소한다
        var pendingIntent = PendingIntent.getBroadcast(
            application,
            id,
            Intent(action),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE,
        ) ?: return

        // The second lookup fetches the same PendingIntent again with FLAG_UPDATE_CURRENT. Since
        // the first lookup proved it exists, this does not create a new one.
        pendingIntent = PendingIntent.getBroadcast(
            application,
            id,
            Intent(action),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        ) ?: return
        pendingIntent.cancel()
        val alarmManager: AlarmManager? = ContextCompat.getSystemService(
            application,
            AlarmManager::class.java,
        )
        // Both the PendingIntent and any alarm set with it are cancelled. If AlarmManager is
        // missing, only the alarm cancel is skipped.
        alarmManager?.cancel(pendingIntent)
    }

    override suspend fun migrate() {
        withContext(dispatcher) {
            val names = arrayOf("daumGlueSupport", "daumGluePlatform", "daumGlueApiLevel")
            BrowserCookieUtils.setCookies(
                names,
                BrowserCookieUtils.browserUrls.glueDomains,
            )

            val udi = arrayOf("UDI")
            BrowserCookieUtils.setCookies(
                udi,
                BrowserCookieUtils.browserUrls.searchDomains,
            )

            val values = arrayOf("UDI")
            // This is the same UDI cookie, but on the remove-search domains the expired cookies are
            // also purged at once.
            BrowserCookieUtils.setCookies(
                values,
                BrowserCookieUtils.browserUrls.removeSearchDomains,
                removeExpired = true,
            )
        }

        cancelBroadcast(application, "net.daum.android.daum.widget.action.VIEW_UPDATE_HOT_ISSUE", 1001)
        cancelBroadcast(application, "net.daum.android.daum.widget.action.VIEW_UPDATE_RECOMMEND_ISSUE", 1002)
        cancelBroadcast(application, "net.daum.android.daum.action.WEATHER_CLOCK_UPDATE", 1014)
        cancelBroadcast(application, "net.daum.android.daum.action.KEYGUARD_WEATHER_CLOCK_UPDATE", 1015)

        // The weather data action reuses request codes 1014 and 1015. Because its action differs,
        // it matches different PendingIntents than the clock updates above.
        cancelBroadcast(application, "net.daum.android.daum.widget.action.WEATHER_DATA_UPDATE", 1014)
        cancelBroadcast(application, "net.daum.android.daum.widget.action.WEATHER_DATA_UPDATE", 1015)

        LogUtils.logVerbose(
            "${AppMigration720::class.simpleName} is migrated",
        )
    }

    companion object
}

package net.daum.android.daum.migration

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An update over an older version: the start's migrations run the app's own one, which cancels the old widgets' alarms. */
@RunWith(RobolectricTestRunner::class)
class AppMigrationTest {

    @Test
    fun updateCancelsTheOldWidgetAlarms() {
        val app = RuntimeEnvironment.getApplication()
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        info.firstInstallTime = 1L
        info.lastUpdateTime = 2L
        info.longVersionCode = 720000L
        val action = "net.daum.android.daum.widget.action.VIEW_UPDATE_HOT_ISSUE"
        val hotIssue = PendingIntent.getBroadcast(app, 1001, Intent(action), PendingIntent.FLAG_IMMUTABLE)
        val alarmManager = app.getSystemService(AlarmManager::class.java)
        alarmManager.set(AlarmManager.RTC, 1L, hotIssue)

        // what the manifest's InitializationProvider runs at start (Robolectric creates no provider; androidx.startup's
        // AppInitializer is process-wide and would not run it again after another test)
        MigrationInitializer().create(app)

        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (shadowOf(alarmManager).scheduledAlarms.isEmpty()) break
            Thread.sleep(20)
        }
        assertTrue(shadowOf(alarmManager).scheduledAlarms.isEmpty())
        assertNull(PendingIntent.getBroadcast(app, 1001, Intent(action), PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE))
    }
}

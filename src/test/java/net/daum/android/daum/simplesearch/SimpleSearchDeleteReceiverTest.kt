/*
 * Posts a notification at id 10001 and turns simple search on, then sends the delete broadcast
 * that the notification's swipe would send. The test then checks that the notification is gone and
 * polls the stored setting until it reads off.
 */
package net.daum.android.daum.simplesearch

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import kotlinx.coroutines.runBlocking
import net.daum.android.daum.core.model.setting.values.UseSimpleSearch
import net.daum.android.daum.util.SharedPreferenceUtils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The user swipes the simple-search notification away: its delete intent cancels it and turns simple search off. */
@RunWith(RobolectricTestRunner::class)
class SimpleSearchDeleteReceiverTest {

    @Test
    fun removedNotificationIsCancelledAndSimpleSearchTurnedOff() {
        val app = RuntimeEnvironment.getApplication()
        val notifications = app.getSystemService(NotificationManager::class.java)
        // Notifications posted with a channel id need that channel to exist.
        notifications.createNotificationChannel(NotificationChannel("simple", "simple", NotificationManager.IMPORTANCE_LOW))
        // The receiver is expected to cancel this same id, which the check after the broadcast
        // reads back.
        notifications.notify(10001, NotificationCompat.Builder(app, "simple").setSmallIcon(android.R.drawable.ic_search_category_default).build())
        shadowOf(Looper.getMainLooper()).idle()
        // saveSettings suspends, so it runs in runBlocking; the two checks that follow confirm the
        // starting state.
        runBlocking { SharedPreferenceUtils.saveSettings(UseSimpleSearch(value = true)) }
        assertTrue(SharedPreferenceUtils.getSettings(UseSimpleSearch::class).value)
        assertNotNull(shadowOf(notifications).getNotification(10001))

        // the action that SimpleSearchInstaller gives the notification's delete intent
        app.sendBroadcast(Intent("net.daum.android.daum.DELETE_SIMPLE_SEARCH_BY_USER").setPackage(app.packageName))
        // The broadcast is delivered on the main looper, so it must be idled before checking.
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(shadowOf(notifications).getNotification(10001))
        // turnOff saves the setting from its main-thread scope; the settings store writes it off the main thread
        var on = true
        // Polls up to 100 rounds of idling plus a 20 ms sleep, stopping as soon as the setting
        // reads false.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            on = SharedPreferenceUtils.getSettings(UseSimpleSearch::class).value
            if (!on) break
            Thread.sleep(20)
        }
        assertFalse(on)
    }
}

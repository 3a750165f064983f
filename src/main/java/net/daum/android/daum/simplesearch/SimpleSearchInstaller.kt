/*
 * Posts an ongoing notification that hosts the simple search views and keeps the UseSimpleSearch
 * setting in step with whether that worked. install runs on a shared MainScope. It stops at once
 * when the setting is off, and it writes false and stops when notifications are disabled.
 * Otherwise it waits the given delay, builds a notification for the running API level, posts it
 * under the fixed id 10001 and saves UseSimpleSearch.DEFAULT_VALUE. Any throwable while building
 * or posting also writes false. turnOff only writes false and does not cancel the posted
 * notification.
 */
package net.daum.android.daum.simplesearch

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.appwidget.search.AppWidgetSearchRenderer
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.model.setting.values.UseSimpleSearch
import net.daum.android.daum.core.ui.model.notification.NotificationCategoryUiModel
import net.daum.android.daum.core.ui.utils.notification.NotificationUtils
import net.daum.android.daum.util.SharedPreferenceUtils
import net.daum.android.daum.util.ext.areNotificationsEnabled

object SimpleSearchInstaller {
    /**
     * MainScope pairs a SupervisorJob with the main dispatcher, so a failing launch here does not
     * cancel later install or turnOff launches.
     */
    private val scope = MainScope()

    /**
     * 심플검색 특수검색어 설치
     *
     * 사용 상태가 OFF 이면 설치 안함
     */
    @JvmStatic
    fun install(context: Context, delay: Long) {
        scope.launch {
            // The setting is read only once, before the delay, so a turnOff that runs during the
            // delay does not stop the notification from being posted.
            if (SharedPreferenceUtils.loadSettings(UseSimpleSearch::class).value.not()) return@launch

            //알림 설정이 OFF 가 된 경우 심플검색 설치가 불가능하므로 OFF 로 처리.
            if (context.areNotificationsEnabled().not()) {
                // Turning the setting off here keeps the stored value from claiming simple search
                // is active when its notification cannot be shown.
                SharedPreferenceUtils.saveSettings(UseSimpleSearch(value = false))
                return@launch
            }

            // This suspends rather than blocks, so the main thread stays free while the posting
            // waits.
            delay(delay)
            try {
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val notification = when {
                    // On API 31 and above the views sit inside DecoratedCustomViewStyle with both
                    // the collapsed and the expanded slot filled. Older levels use setContent with
                    // PRIORITY_HIGH instead.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                        NotificationCompat.Builder(context, NotificationCategoryUiModel.SYSTEM.channelId).apply {
                            setContentTitle(context.getString(R.string.simple_search))
                            setShowWhen(false)
                            setCustomContentView(AppWidgetSearchRenderer.createSimpleSearchViews(context))
                            // The renderer is called a second time, so each slot gets its own
                            // result rather than sharing one instance.
                            setCustomBigContentView(AppWidgetSearchRenderer.createSimpleSearchViews(context))
                            setSmallIcon(R.drawable.ic_stat_notify)
                            setGroup("notification.group.simple_search")
                            setStyle(NotificationCompat.DecoratedCustomViewStyle())
                            setOngoing(true)
                            // From API 34 users can dismiss ongoing notifications, so a delete
                            // intent is registered to report that dismissal.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                val intent = Intent("net.daum.android.daum.DELETE_SIMPLE_SEARCH_BY_USER").apply {
                                    // Setting the package makes the broadcast explicit, so only
                                    // this app receives the action.
                                    `package` = context.packageName
                                }
                                setDeleteIntent(
                                    PendingIntent.getBroadcast(
                                        context, 0, intent, PendingIntent.FLAG_IMMUTABLE
                                    )
                                )
                            }
                            setAutoCancel(false)
                        }
                    }
                    else -> {
                        NotificationCompat.Builder(context, NotificationCategoryUiModel.SYSTEM.channelId).apply {
                            setContent(AppWidgetSearchRenderer.createSimpleSearchViews(context))
                            setSmallIcon(R.drawable.ic_stat_notify)
                            setPriority(NotificationCompat.PRIORITY_HIGH)
                            setGroup("notification.group.simple_search")
                            setOngoing(true)
                            setAutoCancel(false)
                        }
                    }
                }.apply {
                    // The timestamp is set on both branches, but the API 31+ branch hides it
                    // through setShowWhen(false).
                    setWhen(System.currentTimeMillis())
                }.build()

                // cancelExcessNotifications runs only when id 10001 is reported free, that is,
                // when no simple search notification is already posted. Posting again under the
                // same id replaces the existing one.
                if (NotificationUtils.isNotificationIdFree(
                        notificationManager,
                        10001
                    )
                ) {
                    NotificationUtils.cancelExcessNotifications(notificationManager)
                }
                notificationManager.notify(10001, notification)

                SharedPreferenceUtils.saveSettings(
                    UseSimpleSearch(
                        value = UseSimpleSearch.DEFAULT_VALUE
                    )
                )
            } catch (t: Throwable) {
                // Catching Throwable also covers errors from the service cast and from building
                // the custom views.
                LogUtils.logDebug(e = t)
                //특정 기기에서 심플검색 설치가 불가능하다면 OFF 로 처리.
                SharedPreferenceUtils.saveSettings(UseSimpleSearch(value = false))
            }
        }
    }

    /**
     * Turns simple search off, as when the user removes its notification.
     */
    @JvmStatic
    fun turnOff() {
        // The write is queued on the same main-thread scope as install, so it runs after any
        // install block that is already running.
        scope.launch {
            SharedPreferenceUtils.saveSettings(UseSimpleSearch(value = false))
        }
    }
}

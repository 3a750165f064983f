/*
 * Hands out notification IDs and posts notifications. There are two pools of 20 IDs each, and a
 * free ID is the first pool ID not held by an active notification. trimOldNotifications cancels
 * the oldest counted notifications once the limit is reached. showNotification posts a
 * notification plus a system-group summary built by createSystemNotificationBuilder.
 */
package net.daum.android.daum.util

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.model.notification.NotificationCategoryUiModel

object NotificationUtils {

    private val lowIdRange = 0..19
    private val highIdRange =0x64..0x77

    /**
     * These IDs count toward the limit in trimOldNotifications. persistentReservedIds below is the
     * same set without 10001, so 10001 is counted but never cancelled there.
     */
    private val reservedIds = buildSet {
        addAll(lowIdRange)
        addAll(highIdRange)
        add(10001)
        add(40000)
    }

    private val persistentReservedIds = buildSet {
        addAll(lowIdRange)
        addAll(highIdRange)
        add(40000)
    }

    fun createSystemNotificationBuilder(context: Context): NotificationCompat.Builder {
        return NotificationCompat.Builder(
            context,
            NotificationCategoryUiModel.SYSTEM.channelId
        ).setGroup("SYSTEM_GROUP_KEY")
    }

    fun isNotificationAbsent(manager: NotificationManager, id: Int): Boolean {
        return manager.activeNotifications.none { it.id == id }
    }

    fun findFreeHighId(nm: NotificationManager): Int {
        val freeIds = highIdRange.toMutableSet()
        nm.activeNotifications.forEach { freeIds.remove(it.id) }
        // first() throws NoSuchElementException when every ID in the pool is active, and
        // findFreeLowId below behaves the same way.
        return freeIds.first()
    }

    fun findFreeLowId(manager: NotificationManager): Int {
        val freeIds = lowIdRange.toMutableSet()
        manager.activeNotifications.forEach { freeIds.remove(it.id) }
        return freeIds.first()
    }

    /*
     *  알림 최대 보유 개수를 20개로 유지
     */
    fun trimOldNotifications(nm: NotificationManager) {
        val notificationRetentionLimit = 20
        val activeNotifications = nm.activeNotifications

        val activeIds = activeNotifications
            .filter { it.id in reservedIds }

        val activeCount = activeIds.size

        if (activeCount < notificationRetentionLimit) return

        // Cancels enough notifications to leave 19, one below the limit, oldest `when` first. For
        // example, 22 counted gives 22 - 19 = 3 cancellations.
        val toRemoveCount = activeCount - (notificationRetentionLimit - 1)

        val victimIds = activeIds
            .filter { it.id in persistentReservedIds }
            .sortedBy { it.notification.`when` }
            .take(toRemoveCount)

        victimIds.forEach { nm.cancel(it.id) }
    }

    fun showNotification(context: Context, id: Int, notification: Notification) {
        // Returns without posting anything if the NotificationManager service is unavailable.
        val nm = context.getSystemService(NotificationManager::class.java) ?: return

        nm.notify(id, notification)

        val builder =
            createSystemNotificationBuilder(context).setGroupSummary(true)

        builder.setSmallIcon(R.drawable.ic_stat_notify)

        // The summary uses this fixed ID and is reposted after every notification. It groups the
        // notifications that carry the SYSTEM_GROUP_KEY group.
        val summaryID = 1000001
        nm.notify(summaryID, builder.build())
    }
}

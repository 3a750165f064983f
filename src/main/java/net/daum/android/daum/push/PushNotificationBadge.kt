/*
 * Keeps an app icon badge count in the private daum_push preferences and announces each change by
 * broadcast. increase adds one while the app is not in the foreground, or always when forced.
 * reset puts a positive count back to zero. Both pass the new value to sendBroadcast, which sends
 * one update intent and, from API 24, a second with another action.
 */
package net.daum.android.daum.push

import android.content.Context
import android.content.Intent
import android.os.Build

import net.daum.android.daum.AppContextHolder
import net.daum.android.daum.TaskStateManager
import net.daum.android.daum.util.LogUtils

class PushNotificationBadge {
    companion object {
        private val INSTANCE: PushNotificationBadge by lazy { PushNotificationBadge() }
        private const val TAG = "PushNotificationBadge"

        val instance: PushNotificationBadge
            get() = INSTANCE

        private fun sendBroadcast(context: Context, count: Int) {
            try {
                context.sendBroadcast(
                    Intent("android.intent.action.BADGE_COUNT_UPDATE")
                        .putExtra("badge_count", count)
                        .putExtra("badge_count_package_name", context.packageName)
                        .putExtra("badge_count_class_name", "net.daum.android.daum.DaumActivity"))

                if (Build.VERSION.SDK_INT >= 24) {
                    context.sendBroadcast(
                        Intent("com.sec.intent.action.BADGE_COUNT_UPDATE")
                            .putExtra("badge_count", count)
                            .putExtra("badge_count_package_name", context.packageName)
                            .putExtra("badge_count_class_name", "net.daum.android.daum.DaumActivity"))
                }
            } catch (exception: Exception) {
                // A failure in either broadcast is caught and logged here, so increase and reset
                // never see it.
                LogUtils.e(null, exception)
            }
        }

        fun increase(force: Boolean = false) {
            val context = AppContextHolder.getContext()
            // Example: with 3 stored and the app in the background, 4 is written and broadcast; in
            // the foreground without force, nothing changes.
            if (!TaskStateManager.instance.isForeground || force) {
                val pushGroup = context.getSharedPreferences("daum_push", 0)
                val count = pushGroup.getInt("push.badge.count", 0) + 1
                pushGroup.edit().putInt("push.badge.count", count).apply()
                sendBroadcast(context, count)
            }
        }

        fun reset() {
            val context: Context = AppContextHolder.getContext()
            val pushGroup = context.getSharedPreferences("daum_push", 0)
            // Skips both the write and the broadcast when the count is already zero or was never
            // stored.
            if (pushGroup.getInt("push.badge.count", 0) > 0) {
                pushGroup.edit().putInt("push.badge.count", 0).apply()
                sendBroadcast(context, 0)
            }
        }
    }
}

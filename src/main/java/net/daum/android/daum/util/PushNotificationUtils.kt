/*
 * Shows push notifications from the application context and reports whether push delivery is
 * enabled overall and for a service key's channel. showNotification switches to the main thread
 * and builds a PushNotificationBuilder with a free id from the NotificationManager. It then sets
 * the click intent's sequence extra and URI, adds images and extras, and posts the notification
 * under that id. The id is returned as Success, while any Throwable becomes Fail.
 * clearAllPushNotification undoes shown pushes using the index-to-key entries kept in the
 * "daum_push" preferences.
 */
package net.daum.android.daum.util

import android.app.NotificationManager
import android.content.Context
import android.net.Uri

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.daum.android.daum.core.common.utils.AppContextHolder
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.ui.utils.notification.NotificationUtils
import net.daum.android.daum.presentation.model.push.ShowNotificationRequestUiModel
import net.daum.android.daum.presentation.model.push.ShowNotificationResultUiModel
import net.daum.android.daum.push.PushNotificationBuilder
import net.daum.android.daum.push.PushServiceKeyUiModel
import net.daum.android.daum.push.data.PushEventExtras
import net.daum.android.daum.util.ext.areNotificationsEnabled
import net.daum.android.daum.util.ext.isNotificationChannelEnabled

internal object PushNotificationUtils : PushNotification {

    override fun isNotificationEnabled(): Boolean =
        AppContextHolder.getApplication().areNotificationsEnabled()

    /**
     * A service key is valid only when its channel is enabled; the channel comes from
     * serviceKey.channel.channelId.
     */
    override fun isServiceKeyValid(serviceKey: PushServiceKeyUiModel) = AppContextHolder.getApplication().isNotificationChannelEnabled(
        serviceKey.channel.channelId
    )

    override suspend fun showNotification(
        model: ShowNotificationRequestUiModel
    ): ShowNotificationResultUiModel {
        val context = AppContextHolder.getApplication()
        // Main.immediate runs the block at once when the caller is already on the main thread, and
        // dispatches to it otherwise.
        return withContext(Dispatchers.Main.immediate) {
            try {
                val notificationManager =
                    context.getSystemService(NotificationManager::class.java) ?: throw IllegalStateException(
                        "Not Found NotificationManager"
                    )
                // Runs before findFreeGeneralId, so the id is looked up against the manager's
                // state after this call.
                NotificationUtils.cancelExcessNotifications(notificationManager)
                val builder = PushNotificationBuilder(
                    context = context,
                    requestCode = NotificationUtils.findFreeGeneralId(notificationManager),
                    title = model.title,
                    message = model.message,
                    serviceKey = model.serviceKey
                )

                val intent = builder.intent
                // A missing msgSeq is stored as 0L, so the extra is always a long.
                intent.putExtra("push_notification_msg_seq", model.msgSeq ?: 0L)
                var data: String? = model.url
                try {
                    data = URLEncoder.encode(data, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    LogUtils.logDebug(null, e)
                } catch (e: Exception) {
                    LogUtils.logDebug(null, e)
                }
                // The encoded url is carried as a query value, so characters such as '&' or '?' in
                // it stay inside that one parameter.
                intent.data = Uri.parse("daumapps://web?url=${data.orEmpty()}")

                builder
                    .setBigIconUrl(model.bigIconUrl)
                    .setImageUrl(model.imageUrl)
                    .putExtras(
                        campaignCode = { model.campaignCode },
                        eventExtras = {
                            val serviceKey = model.serviceKey.serviceName
                            val msgSeq = model.msgSeq.toString()
                            PushEventExtras(
                                notiKey = serviceKey,
                                id = msgSeq,
                                title = model.title,
                                url = model.url,
                            )
                        },
                        needTiara = model.needTiara,
                    )

                // The id chosen at construction is read back here and used both as the notify id
                // and as the Success payload, so callers can later cancel the same notification.
                val requestCode = builder.requestCode
                notificationManager.notify(requestCode, builder.buildNotification())
                ShowNotificationResultUiModel.Success(requestCode)
            } catch (t: Throwable) {
                ShowNotificationResultUiModel.Fail
            }
        }
    }

    /**
     * Clears the shown notifications of one noti key (ProcessUrlSchemeActivity, on a push's click):
     * the ids 0..5 that the push saved for that key in its "daum_push" preferences (index -> noti
     * key), and for "mail" the mail list's own id 16.
     */
    fun clearAllPushNotification(key: String) {
        val context = AppContextHolder.getApplication()
        // Without a NotificationManager the method returns before touching the preferences, so the
        // saved keys stay in place.
        val notificationManager = context.getSystemService(NotificationManager::class.java) ?: return
        val preferences = context.getSharedPreferences("daum_push", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        (0..5).filter { preferences.getString(it.toString(), null) == key }.forEach {
            notificationManager.cancel(it)
            editor.remove(it.toString())
        }
        if ("mail" == key) {
            notificationManager.cancel(16)
            editor.remove("push_notification_mail_list")
        }
        // All removals are batched into one asynchronous apply.
        editor.apply()
    }
}

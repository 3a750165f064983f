/*
 * Builds and posts download notifications and shows download toasts. Each show method builds a
 * notification from NotificationUtils.createSystemGroupBuilder, attaches a PendingIntent and
 * passes the result to postNotification. postNotification trims existing notifications and posts
 * under an id picked by NotificationUtils. The title-only helpers all route through the companion
 * showNotificationForTitle into showActionNotification.
 */
package net.daum.android.daum.download

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.utils.notification.NotificationUtils

class DownloadNotification constructor(
    private val context: Context
) {
    // Always a non-zero, negative id derived from the current time
    val notificationId = System.currentTimeMillis().toInt().let {
        // toInt keeps only the low 32 bits of the millis, so the sign varies: for example 5
        // becomes -5, 0 becomes -1, and any negative value, Int.MIN_VALUE included, is kept as is.
        if (it == 0) {
            it - 1
        } else if (it > 0) {
            -1 * it
        } else {
            it
        }
    }

    private val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    val createdAt = System.currentTimeMillis()

    fun postNotification(notification: Notification) {
        // cancelExcessNotifications sits outside the try, so its exceptions reach the caller,
        // while any Throwable from showNotification is swallowed. The id used comes from
        // findFreeSystemId, not from notificationId.
        NotificationUtils.cancelExcessNotifications(notificationManager)
        try {
            NotificationUtils.showNotification(
                context,
                NotificationUtils.findFreeSystemId(notificationManager),
                notification
            )
        } catch (e: Throwable) {
            // Failures while posting are ignored
        }
    }

    fun showDownloadComplete(itemUri: Uri, title: String, mime: String?) {
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(itemUri, mime)
            .addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        // Every call uses request code 0, but PendingIntent matching also compares the intent's
        // data and type, so different items get separate intents. FLAG_ONE_SHOT lets each one be
        // sent only once.
        val contentIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
        )

        val builder = NotificationUtils.createSystemGroupBuilder(context)
        builder.apply {
            setAutoCancel(true)
            setSmallIcon(android.R.drawable.stat_sys_download_done)
            setContentTitle(title)
            setContentText(context.getString(R.string.file_download_success))
            setTicker(context.getString(R.string.file_download_success))
            setContentIntent(contentIntent)
            setWhen(System.currentTimeMillis())
        }
        val notification = builder.build()
        postNotification(notification)
    }

    fun showActionNotification(
        @StringRes stringId: Int,
        intent: Intent,
        title: String
    ) {
        // FLAG_UPDATE_CURRENT reuses a matching PendingIntent and replaces its extras. Under
        // request code 0, the empty intents from the companion all match one another.
        val contentIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder: NotificationCompat.Builder =
            NotificationUtils.createSystemGroupBuilder(context)
        builder.apply {
            setSmallIcon(android.R.drawable.stat_sys_download_done)
            setAutoCancel(true)
            setContentTitle(title)
            setContentText(context.resources.getString(stringId))
            setTicker(context.resources.getString(stringId))
            setContentIntent(contentIntent)
            setWhen(System.currentTimeMillis())
        }
        val b = builder.build()
        postNotification(b)
    }

    fun showCompleteNotification(title: String) =
        showNotificationForTitle(this, title, R.string.file_download_success)

    fun showFailNotification(title: String) =
        showNotificationForTitle(this, title, R.string.file_download_error)

    fun showNotificationForTitle(title: String, @StringRes textRes: Int) =
        showNotificationForTitle(this, title, textRes)

    /**
     * Dispatchers.Main.immediate runs the block without re-dispatching when the caller is already
     * on the main thread, since a Toast needs a Looper thread.
     */
    suspend fun showToast(@StringRes messageResId: Int) = withContext(Dispatchers.Main.immediate) {
        val toast = Toast.makeText(context, messageResId, Toast.LENGTH_SHORT)
        toast.show()
    }

    companion object {
        @JvmStatic
        fun showNotificationForTitle(notification: DownloadNotification, title: String, @StringRes textRes: Int) {
            // An empty Intent carries no action or data. The instance title helpers pass
            // themselves in as notification.
            val intent = Intent()
            notification.showActionNotification(
                textRes,
                intent,
                title
            )
        }

    }
}

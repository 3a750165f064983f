/*
 * Assembles an Android push notification around one NotificationCompat.Builder, created at
 * construction with the service key's channel, the title and message, and a big-text style.
 * Callers may then await setBigIconUrl and setImageUrl, which load bitmaps through Glide on the IO
 * dispatcher and update that same builder. putExtras writes campaign data into the shared intent.
 * buildNotification should come last, because it wraps the intent in a PendingIntent at that
 * moment and calls build(), so later changes to the builder or intent do not reach the returned
 * notification. requestCode doubles as the PendingIntent request code.
 */
package net.daum.android.daum.push

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.util.TypedValue
import androidx.core.app.NotificationCompat
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.daum.android.daum.R
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.common.utils.serialization.daumJson
import net.daum.android.daum.glide.GlideApp
import net.daum.android.daum.push.PushNotificationConstants.BIG_ICON_SIZE
import net.daum.android.daum.push.PushNotificationConstants.DAUM_APPS_CODE_SEARCH_URL
import net.daum.android.daum.push.data.PushEventExtras

internal class PushNotificationBuilder(
    private val context: Context,
    val requestCode: Int,
    private val title: String?,
    private val message: String?,
    private val serviceKey: PushServiceKeyUiModel,
) {

    /**
     * Built eagerly; every setter below mutates this single instance, so later calls win, e.g.
     * setImageUrl replaces this big-text style.
     */
    private val notificationBuilder = NotificationCompat.Builder(context, serviceKey.channel.channelId).apply {
        setSmallIcon(R.drawable.ic_stat_notify)
        setContentText(message)
        setContentTitle(title)
        setTicker(title)
        setPriority(NotificationCompat.PRIORITY_HIGH)
        // Chained: Style has a member apply(), which a scope-function apply block would call instead.
        setStyle(
            NotificationCompat.BigTextStyle()
                .bigText(message)
                .setBigContentTitle(title)
        )
    }
    /**
     * Public and mutable: putExtras and outside callers fill it, and buildNotification reads it;
     * CLEAR_TOP removes activities above the target if it is already in the task.
     */
    val intent = Intent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

    fun buildNotification(): Notification {
        // FLAG_UPDATE_CURRENT lets an existing matching PendingIntent with this requestCode take
        // this intent's extras; FLAG_IMMUTABLE stops receivers from altering it.
        val contentIntent = PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )

        with(notificationBuilder) {
            // Only the LOTTO service key gets an extra action button that opens the code-search
            // deep link.
            if (serviceKey == PushServiceKeyUiModel.Fixed.LOTTO) {
                val actionIntent = Intent().setData(Uri.parse(DAUM_APPS_CODE_SEARCH_URL))
                // Uses the same requestCode as the content intent, but the two intents differ in
                // data, so neither PendingIntent overwrites the other.
                val actionPendingIntent = PendingIntent.getActivity(
                    context,
                    requestCode,
                    actionIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                addAction(
                    R.drawable.daum_widget_ico_code_on,
                    context.getString(R.string.lotto_push_action_title),
                    actionPendingIntent
                )
            }
            setContentIntent(contentIntent)
            setWhen(System.currentTimeMillis())

            // Light and auto-cancel settings go onto the built Notification itself, OR-ed into
            // flags and defaults so values the builder already set are kept.
            return build().apply {
                ledARGB = Color.RED
                ledOnMS = 0
                ledOffMS = 1
                flags = flags or Notification.FLAG_SHOW_LIGHTS or Notification.FLAG_AUTO_CANCEL
                defaults = defaults or Notification.DEFAULT_LIGHTS
            }
        }
    }

    /**
     * Loads the large icon at BIG_ICON_SIZE dp in pixels, e.g. 48 dp at density 3.0 gives 144 px.
     * A null or empty URL, or an interrupted or failed load, falls back to the bundled large-icon
     * drawable, and the icon is set only if that decode is non-null. Returns this for chaining.
     */
    suspend fun setBigIconUrl(bigIconUrl: String?): PushNotificationBuilder {
        val bigIcon = (if (!bigIconUrl.isNullOrEmpty()) {
            try {
                val px: Int = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    BIG_ICON_SIZE.toFloat(),
                    context.resources.displayMetrics
                ).toInt()
                // Glide's get() blocks until the bitmap is ready, so it runs on the IO dispatcher
                // instead of the caller's thread.
                withContext(Dispatchers.IO) {
                    GlideApp.getRequestManager(context)
                        .asBitmap()
                        .load(bigIconUrl)
                        .placeholder(R.drawable.ic_stat_notify_large)
                        .fitCenter()
                        .submit(px, px)
                        .get()
                }
            } catch (e: InterruptedException) {
                LogUtils.logDebug(message = null, e = e)
                null
            } catch (e: ExecutionException) {
                LogUtils.logDebug(message = null, e = e)
                null
            }
        } else {
            null
        })
            ?: BitmapFactory.decodeResource(context.resources, R.drawable.ic_stat_notify_large)

        bigIcon?.let {
            notificationBuilder.setLargeIcon(it)
        }
        return this
    }


    /**
     * Sizes the picture to the screen's shorter side by half of it, e.g. 1080×2340 gives 1080×540.
     * Any exception is only logged and leaves the current style in place; returns this for
     * chaining.
     */
    suspend fun setImageUrl(imageUrl: String?): PushNotificationBuilder {
        runCatching {
            val displayMetrics = context.resources.displayMetrics

            val width = displayMetrics.widthPixels
            val height = displayMetrics.heightPixels

            val pictureWidth = if (width > height) {
                height
            } else {
                width
            }
            val pictureHeight = pictureWidth / 2
            withContext(Dispatchers.IO) {
                val futureTarget = GlideApp.getRequestManager(context)
                    .asBitmap()
                    .load(imageUrl)
                    .fitCenter()
                    .submit(pictureWidth, pictureHeight)

                futureTarget.get()
            }
        }.onSuccess {
            // Replaces the big-text style from construction; the message becomes the summary line
            // under the picture.
            notificationBuilder.setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(it)
                    .setBigContentTitle(title)
                    .setSummaryText(message)
            )
        }.onFailure {
            LogUtils.logDebug(message = null, e = it)
        }
        return this
    }

    /**
     * Does nothing unless needTiara is true, and only then evaluates the two lambdas. It must run
     * before buildNotification, or the extras miss the PendingIntent.
     */
    fun putExtras(
        campaignCode: () -> String?,
        eventExtras: () -> PushEventExtras,
        needTiara: Boolean
    ) {
        if (needTiara) {
            intent.putExtra(
                "net.daum.android.daum.parent",
                "tiara.campaign"
            ).putExtra("tiara.campaign", campaignCode())

            val extras = eventExtras()
            // If encoding throws, a null string is stored under this key, and the notification is
            // still built.
            intent.putExtra(
                "push.event.extras",
                runCatching { daumJson.encodeToString(PushEventExtras.serializer(), extras) }.getOrNull()
            )
        }
    }
}

/*
 * Context helpers for reading notification and call state and for opening screens and links so
 * that a failed launch is logged instead of crashing. The channel check builds on
 * areNotificationsEnabled, and openInBrowser hands off to openUrlChooser when the link lacks
 * exactly one default handler.
 */
package net.daum.android.daum.util.ext

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.net.toUri
import net.daum.android.daum.R
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.core.ui.utils.showAlertDialog

fun Context.areNotificationsEnabled() =
    NotificationManagerCompat.from(this).areNotificationsEnabled()

/**
 * A null context reports no call. From API 31 the audio mode is read instead of the call state:
 * any mode but MODE_NORMAL counts as a call, as does a non-idle call state on older versions. A
 * missing service gives false.
 */
fun Context?.isInCall(): Boolean {
    return when {
        this == null -> false
        // (안드로이드 버전 12 이상) 통화 여부값 확인할 수 있는 방법 변경
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val audioManager = this.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
            audioManager != null && audioManager.mode != AudioManager.MODE_NORMAL
        }
        else -> {
            val telephonyManager = this.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            telephonyManager != null && telephonyManager.callState != TelephonyManager.CALL_STATE_IDLE
        }
    }
}

/**
 * App-wide notifications must be on first; after that, a channel that cannot be found counts as
 * enabled, and only IMPORTANCE_NONE reads as disabled.
 */
fun Context.isNotificationChannelEnabled(channelId: String): Boolean {
    if (!areNotificationsEnabled()) {
        return false
    }

    val notificationChannel = NotificationManagerCompat.from(this).getNotificationChannel(channelId)
    return notificationChannel == null || notificationChannel.importance != NotificationManagerCompat.IMPORTANCE_NONE
}

fun ContextWrapper?.startActivitySafely(cls: Class<*>?, extras: Bundle? = null) {
    if (this == null) return

    try {
        val intent = Intent(this, cls)
        extras?.let {
            intent.putExtras(it)
        }
        // An existing instance of the activity is brought to the front instead of a new one being
        // stacked, and setPackage keeps the intent inside this app.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.setPackage(this.packageName)
        startActivity(intent)
    } catch (e: NullPointerException) {
        LogUtils.logDebug(null, e)
    } catch (e: ActivityNotFoundException) {
        LogUtils.logDebug(null, e)
    } catch (e: SecurityException) {
        LogUtils.logDebug(null, e)
    }

}

fun Context.openUrlChooser(title: String, url: String) {
    val uri = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity, so the flag goes
    // on both the target intent and the chooser.
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    Intent.createChooser(intent, title).apply {
        // Hides this app's AppSchemeEntryActivity so the link is not routed back into the app.
        putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, arrayOf(
            ComponentName(this@openUrlChooser.packageName, "net.daum.android.daum.AppSchemeEntryActivity")
        ))
        if (this@openUrlChooser !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }.also { startActivity(it) }
}

fun Context?.openInBrowser(url: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setData(url.toUri())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Exactly one default handler picks the path below; zero or several go to the chooser,
        // with the URL as its title.
        val resolvedInfoList = this!!.packageManager.queryIntentActivities(
            intent, PackageManager.MATCH_DEFAULT_ONLY
        )

        when {
            resolvedInfoList.size == 1 -> {
                val packageName = resolvedInfoList.first().activityInfo.packageName
                // If that sole handler is this app, all handlers are queried and the two hardcoded
                // browser packages are tried in order, else the plain intent is sent.
                if (packageName != this.packageName) {
                    startActivity(intent)
                } else {
                    // Chrome 우선순위 변경
                    val browserInfo = this.packageManager.queryIntentActivities(
                        intent,
                        PackageManager.MATCH_ALL
                    )
                    when {
                        browserInfo.any { it.activityInfo.packageName == "com.android.chrome" } -> {
                            startActivity(intent.setPackage("com.android.chrome"))
                        }
                        browserInfo.any { it.activityInfo.packageName == "com.sec.android.app.sbrowser" } -> {
                            startActivity(intent.setPackage("com.sec.android.app.sbrowser"))
                        }
                        else -> {
                            startActivity(intent)
                        }
                    }
                }
            }
            else -> {
                openUrlChooser(url, url)
            }
        }
    } catch (e: Throwable) {
        // Any failure ends in a no-app alert, then the error is logged.
        showAlertDialog(
            DaumString.Resource(R.string.app_name),
            DaumString.Resource(R.string.cannot_find_alternative_app)
        )
        LogUtils.logDebug(null, e)
    }
}

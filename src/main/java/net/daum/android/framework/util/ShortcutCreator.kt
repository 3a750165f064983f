/*
 * Pins a home-screen shortcut that opens a URL through a deep-link intent limited to this app's
 * package. The URL is percent-encoded into the url parameter and the label is optional. The icon
 * is the launcher mipmap, or the given bitmap scaled to the launcher's large icon size. Everything
 * runs inside runCatching, so any exception thrown is dropped and no shortcut is requested.
 */
package net.daum.android.framework.util

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import net.daum.android.daum.R
import net.daum.android.daum.util.LogUtils
import java.net.URLEncoder

/**
 * 홈 화면 바로가기 추가 처리 유틸리티 함수
 */

object ShortcutCreator {
    @JvmStatic
    fun createShortcut(context: Context, url: String?, label: String?, icon: Bitmap?) {
        runCatching {
            // The id ends in the current time in milliseconds, so each call adds a separate
            // shortcut rather than updating an existing one.
            val shortcutBuilder = ShortcutInfoCompat.Builder(context, "daum_shortcut_" + System.currentTimeMillis())

            label?.let {
                shortcutBuilder.setShortLabel(it)
            }

            val action = Intent(Intent.ACTION_VIEW, Uri.parse("daumapps://web?url=" + URLEncoder.encode(url, "utf-8")))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setPackage(context.packageName)
            shortcutBuilder.setIntent(action)

            var iconCompat: IconCompat? = null

            if (icon == null) {
                iconCompat = IconCompat.createWithResource(context, R.mipmap.ic_launcher)
            } else {
                var targetBitmap: Bitmap = icon
                val size = targetBitmap.width
                val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val targetSize = manager.launcherLargeIconSize
                if (size != targetSize) {
                    // should resize bitmap image size by targetSize
                    val xScale = targetSize / size.toFloat()
                    val yScale = targetSize / size.toFloat()

                    val matrix = Matrix()
                    matrix.postScale(xScale, yScale)
                    try {
                        targetBitmap = Bitmap.createBitmap(targetBitmap, 0, 0, size, size, matrix, true)
                    } catch (e: IllegalArgumentException) {
                        // If scaling fails, the unscaled bitmap is used.
                        LogUtils.d(null, e)
                    }
                }
                iconCompat = IconCompat.createWithBitmap(targetBitmap)
            }
            shortcutBuilder.setIcon(iconCompat)
            // No callback is passed, and the returned result is not checked.
            ShortcutManagerCompat.requestPinShortcut(context, shortcutBuilder.build(), null)
        }
    }
}

/*
 * Asks the launcher to pin a home-screen shortcut that opens a web URL inside this app. The
 * shortcut carries a unique id and an optional label. Its intent targets this package and holds
 * the URL, encoded. Its icon is the given bitmap resized to the launcher's large icon size, or the
 * app icon when no bitmap is given. runCatching swallows any exception, so on failure no shortcut
 * is made and the caller gets no error.
 */
package net.daum.android.daum.core.ui.utils

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import java.net.URLEncoder
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.ui.R

object ShortcutCreator {
    private val SHORTCUT_PREFIX: String = "daum_shortcut_"

    fun createShortcut(context: Context, url: String?, title: String?, bitmap: Bitmap?) {
        runCatching {
            // The id is the prefix plus the current time in milliseconds, so each call makes a new
            // shortcut rather than replacing an earlier one.
            val shortcutInfoBuilder = ShortcutInfoCompat.Builder(context, SHORTCUT_PREFIX + System.currentTimeMillis())
            title?.let { shortcutInfoBuilder.setShortLabel(title) }
            shortcutInfoBuilder.setIntents(
                arrayOf(Intent(Intent.ACTION_VIEW, Uri.parse("daumapps://web?url=${URLEncoder.encode(url, "utf-8")}")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).setPackage(context.packageName))
            )

            var iconCompat: IconCompat
            bitmap?.let {
                var shortcutBitmap: Bitmap? = null
                val width = it.width
                val launcherLargeIconSize = (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).launcherLargeIconSize
                // 런처 아이콘 크기와 다를 때만 크기를 조정
                if (width != launcherLargeIconSize) {
                    // The scale comes from the width alone, and the crop below uses the width for
                    // both sides; for example, a bitmap 96 pixels wide with a 192-pixel target
                    // gets scale 2.0 and becomes 192x192.
                    val scale: Float = launcherLargeIconSize.toFloat() / width

                    val matrix = Matrix()
                    matrix.postScale(scale, scale)

                    shortcutBitmap = try {
                        Bitmap.createBitmap(it, 0, 0, width, width, matrix, true)
                    } catch (e: IllegalArgumentException) {
                        LogUtils.logDebug(null, e)
                        it
                    }

                }

                iconCompat = IconCompat.createWithBitmap(if (shortcutBitmap == null) {
                    it
                } else shortcutBitmap)
            }
            ?: run {
                iconCompat = IconCompat.createWithResource(context, R.mipmap.ic_launcher)
            }

            shortcutInfoBuilder.setIcon(iconCompat)

            ShortcutManagerCompat.requestPinShortcut(context, shortcutInfoBuilder.build(), null)
        }
    }
}

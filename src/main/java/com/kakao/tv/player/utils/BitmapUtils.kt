package com.kakao.tv.player.utils

import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

/**
 * Bitmap drawing helpers. maskPaint keeps the source pixels only where the canvas already holds
 * the mask, so a bitmap drawn with it over a drawn mask takes the mask's shape.
 */
object BitmapUtils {
    val maskPaint = Paint().apply {
        isAntiAlias = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }
}

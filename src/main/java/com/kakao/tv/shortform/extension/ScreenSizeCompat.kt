/*
 * Reports the screen size in pixels. From API 30 it reads the current window bounds; older
 * releases read the default display's real metrics, or the system resource metrics when no display
 * is returned. Callers only use getScreenSize, which forwards to the implementation chosen once
 * and held in api.
 */
package com.kakao.tv.shortform.extension

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.util.Size
import android.view.WindowManager
import androidx.annotation.RequiresApi

internal object ScreenSizeCompat {
    private open class Api {
        @Suppress("DEPRECATION")
        open fun getScreenSize(context: Context): Size {
            val display = context.getSystemService(WindowManager::class.java).defaultDisplay
            val displayMetrics = display?.let {
                DisplayMetrics().apply {
                    it.getRealMetrics(this)
                }
            } ?: Resources.getSystem().displayMetrics

            return Size(displayMetrics.widthPixels, displayMetrics.heightPixels)
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private class ApiLevel30 : Api() {
        override fun getScreenSize(context: Context): Size {
            val windowMetrics =
                context.getSystemService(WindowManager::class.java).currentWindowMetrics

            return Size(
                windowMetrics.bounds.width(),
                windowMetrics.bounds.height()
            )
        }
    }

    /**
     * Evaluated once when the object initialises, so the branch stays fixed for the life of the
     * process.
     */
    private val api = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        ApiLevel30()
    } else {
        Api()
    }

    fun getScreenSize(context: Context): Size {
        return api.getScreenSize(context)
    }
}

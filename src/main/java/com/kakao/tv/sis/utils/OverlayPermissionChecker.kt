/*
 * Checks for and requests the permission to draw overlay windows. requestOverlayPermission first
 * probes with isOverlayPermissionGranted. Only when that probe fails does it open the system
 * overlay settings screen for this package, and it returns whether it did. The probe decides by
 * actually adding and removing an overlay view, not by reading a setting.
 */
package com.kakao.tv.sis.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.JvmStatic

/**
 * OverlayPermission 설정
 */
class OverlayPermissionChecker {

    companion object {

        private val handler = Handler(Looper.getMainLooper())

        @JvmStatic
        fun requestOverlayPermission(
            context: Context
        ): Boolean {
            // Returns true only when the settings screen was launched; false means the probe
            // already succeeded.
            return if (!isOverlayPermissionGranted(context)) {
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.packageName)
                )
                // FLAG_ACTIVITY_NEW_TASK lets the intent start from a context that is not an
                // activity, such as the application.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                when (context) {
                    is FragmentActivity -> {
                        // Only FragmentActivity callers get a result back, with request code
                        // 56577; plain activities and other contexts open the screen without one.
                        context.startActivityForResult(
                            intent, 56577
                        )
                    }
                    is Activity -> {
                        context.startActivity(intent)
                    }
                    else -> {
                        context.startActivity(intent)
                    }
                }

                true
            } else {
                false
            }
        }

        /**
         * True where no overlay window can ever be granted: low-RAM devices from Android 10 on.
         */
        @JvmStatic
        fun isBlocked(context: Context): Boolean {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            return Build.VERSION.SDK_INT >= 29 && activityManager.isLowRamDevice
        }

        internal fun isOverlayPermissionGranted(context: Context): Boolean {
            try {
                val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val testView = View(context)
                val layoutFlag = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                val params = WindowManager.LayoutParams(
                    0,
                    0,
                    layoutFlag,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    PixelFormat.TRANSPARENT
                )
                testView.layoutParams = params
                // Adding an overlay window without the permission throws, so reaching removeView
                // means the window was allowed. The view has zero size, is neither focusable nor
                // touchable, and is removed at once.
                windowManager.addView(testView, params)
                windowManager.removeView(testView)
                return true
            } catch (e: Exception) {
                // Any failure, including a null window service in the cast, counts as not granted.
                return false
            }
        }

    }

    interface OverlayPermissionListener {

    }
}

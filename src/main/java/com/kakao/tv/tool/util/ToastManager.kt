package com.kakao.tv.tool.util

import android.content.Context
import androidx.annotation.StringRes

/**
 * Shows toasts; the factory hands out the manager that replaces the previous toast with a new one.
 */
interface ToastManager {

    fun show(context: Context, @StringRes resId: Int, duration: Int)

    fun showMessage(context: Context, message: String?, duration: Int)

    object Factory {
        @JvmStatic
        fun create(): ToastManager = InterruptToastManager()

        @JvmStatic
        fun get(): ToastManager = create()
    }
}

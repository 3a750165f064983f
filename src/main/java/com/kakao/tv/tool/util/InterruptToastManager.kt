/*
 * show resolves the string resource and passes it to showMessage, so both paths go through the one
 * stored toast, which is cancelled before it is replaced.
 */
package com.kakao.tv.tool.util

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * 새 토스트를 띄울 때 이전 토스트를 취소하는 Manager
 */
internal class InterruptToastManager : ToastManager {

    /**
     * This is null until the first call; after that it always holds the toast shown most recently.
     */
    var toast: Toast? = null

    override fun show(context: Context, @StringRes resId: Int, duration: Int) {
        showMessage(context, context.getString(resId), duration)
    }

    override fun showMessage(context: Context, message: String?, duration: Int) {
        toast?.cancel()
        toast = Toast.makeText(context, message, duration)
        toast?.show()
    }

}

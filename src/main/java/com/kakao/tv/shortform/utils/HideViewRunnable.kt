/*
 * Sets a view GONE when run; HideAfterDelayTask posts it.
 */
package com.kakao.tv.shortform.utils

import android.view.View

internal class HideViewRunnable(private val view: View): Runnable {
    override fun run() {
        view.visibility = View.GONE
    }
}

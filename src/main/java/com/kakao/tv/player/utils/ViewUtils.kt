/*
 * Defers a runnable until the view's next global layout pass, then removes the listener so the
 * runnable runs once; a null view does nothing.
 */
@file:JvmName("ViewUtils")

package com.kakao.tv.player.utils

import android.view.View
import android.view.ViewTreeObserver

fun View?.afterRun(runnable: Runnable) {
    this?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            this@afterRun?.viewTreeObserver?.let {
                it.removeOnGlobalLayoutListener(this)
                runnable.run()
            }
        }
    })
}

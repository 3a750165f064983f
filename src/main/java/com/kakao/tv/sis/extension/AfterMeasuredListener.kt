/*
 * Registers for the view's next global layout pass, then removes itself before running the
 * callback, so the callback runs at most once.
 */
package com.kakao.tv.sis.extension

import android.view.View
import android.view.ViewTreeObserver

/**
 * onGlobalLayout 에서 선처리를 하고 한번만 처리하고 제거함
 */
internal class AfterMeasuredListener(private val view: View, private val callback: () -> Unit) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (view.viewTreeObserver.isAlive) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            callback.invoke()
        }
    }
}

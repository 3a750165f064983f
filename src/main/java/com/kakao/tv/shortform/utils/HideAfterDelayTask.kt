/*
 * Runs on the timer thread and posts the hide to target's UI queue. It then cancels and clears the
 * shared timer.
 */
package com.kakao.tv.shortform.utils

import android.view.View
import java.util.TimerTask

internal class HideAfterDelayTask(private val target: View, private val view: View): TimerTask() {
    override fun run() {
        target.post(HideViewRunnable(view))
        timer?.cancel()
        timer = null
    }
}

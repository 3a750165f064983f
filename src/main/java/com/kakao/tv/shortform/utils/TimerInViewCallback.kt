/*
 * Auto-hides a faded-in view. Fade start or cancel drops the shared timer, and fade end schedules
 * HideAfterDelayTask to hide the view 5000 ms later.
 */
package com.kakao.tv.shortform.utils

import android.view.View
import android.widget.FrameLayout
import java.util.Timer

internal class TimerInViewCallback(val target: FrameLayout)  : AnimationCallback {

    override fun onHide(view: View) {
        timer?.cancel()
        timer = null
    }

    override fun onEnd(view: View) {
        timer = Timer().apply {
            schedule(HideAfterDelayTask(target, view), 5000)
        }
    }

    override fun onCancel() {
        timer?.cancel()
        timer = null
    }
}

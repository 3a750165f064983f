/*
 * Handles clicks on one button with the same 700 ms tag-based throttle, logs each accepted click,
 * and may send the view model's second click event.
 */
package net.daum.android.daum.specialsearch.flower.capture

import android.os.SystemClock
import android.view.View

import net.daum.android.daum.core.log.tiara.FlowerSearchTiara
import net.daum.android.daum.core.ui.R
import net.daum.android.framework.net.NetworkManager

class ThrottledClickListenerSecond(

    /**
     * 클릭 이벤트를 가해야 하는 대상
     */
    private val button: View,

    private val model: FlowerSearchCaptureViewModel
) : View.OnClickListener {
    override fun onClick(view: View) {
        val button = button

        // 태그가 없거나 Long 이 아니면 0 으로 본다.
        val recentClickTime: Long = try {
            // The constructor's button, not the view argument, holds the stored time.
            button.getTag(R.id.recent_click_time) as Long
        } catch (e: Throwable) {
            0L
        }

        val currentClickTime = SystemClock.elapsedRealtime()

        // 700ms 이내의 중복 클릭은 무시
        if (currentClickTime - recentClickTime > 700L) {
            // Uses the same tag key as the first listener, but the time is stored per view, so
            // each button keeps its own window.
            button.setTag(R.id.recent_click_time, currentClickTime)
            FlowerSearchTiara.CLICK.click()

            if (!NetworkManager.isConnect()) {
                // Unlike the first listener, no status change comes before this event.
                model.secondClickEvent.send(Unit)
            }
        }
    }
}

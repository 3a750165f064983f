/*
 * Click listener that only timestamps clicks, ignoring any within 700 ms of the last recorded one.
 */
package net.daum.android.daum.core.ui.utils.view

import android.os.SystemClock
import android.view.View

class DebouncedClickListener : View.OnClickListener {
    /**
     * Null before any accepted click, and then treated as 0 ms.
     */
    private var lastClickTime: Long? = null

    override fun onClick(view: View?) {
        // 700ms 이내의 중복 클릭은 무시
        val last = runCatching { checkNotNull(lastClickTime) }.getOrDefault(0L)
        if (SystemClock.elapsedRealtime() - last > 700L) {
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

}

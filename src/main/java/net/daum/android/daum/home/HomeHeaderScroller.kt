/*
 * Holds mutable header drag state alongside the header height and a paging touch slop read once at
 * construction.
 */
package net.daum.android.daum.home

import android.view.ViewConfiguration
import androidx.fragment.app.FragmentActivity

class HomeHeaderScroller(
    activity: FragmentActivity,
    var headerHeight: Int
) {
    val touchSlop: Int
    var startY = 0
    var lastY = 0
    var isTracking = false

    init {
        touchSlop = ViewConfiguration.get(activity).scaledPagingTouchSlop
    }
}

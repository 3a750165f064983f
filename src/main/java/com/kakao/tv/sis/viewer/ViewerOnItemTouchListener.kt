/*
 * Decides whether the RecyclerView's touch stream goes to this listener. A true result hands the
 * rest of the gesture to the inherited onTouchEvent, which does nothing, so the list neither
 * scrolls nor passes the touch to its children. The listener blocks every touch while the
 * controller disallows touch. It stays out of the way in full screen or when interception is off.
 * Otherwise it records the down point and judges each move against that point.
 */
package com.kakao.tv.sis.viewer

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.kakao.tv.sis.bridge.viewer.original.SisFragment
import kotlin.math.abs

class ViewerOnItemTouchListener(private val recyclerView: RecyclerView, private val screenController : ViewerScreenController, touchController : SisFragment) :
    RecyclerView.SimpleOnItemTouchListener() {

    /**
     * Assigning the fragment here means SisFragment must implement ViewerOnItemTouchController.
     */
    private val touchController : ViewerOnItemTouchController = touchController

    private var startX = 0f
    private var startY = 0f
    private var deltaX = 0f
    private var deltaY = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (!touchController.isTouchAllowed()) {
            // Don't allow scrolling
            return true
        }

        if (screenController.getFullScreen() || !touchController.isInterceptEnabled()) {
            // Skip the checks in full screen mode or when interception is disabled
            return false
        }

        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            startX = e.x
            startY = e.y
            return false
        } else if (e.actionMasked == MotionEvent.ACTION_MOVE) {
            deltaX = e.x - startX
            deltaY = e.y - startY

            // Moves under 10 pixels vertically are ignored, as are mostly horizontal drags and any
            // drag while the content is not portrait.
            if (abs(deltaY) < SCROLL_THRESHOLD) {
                return false
            }

            if (abs(deltaX) < abs(deltaY)) {
                if (!screenController.isPortrait()) {
                    return false
                }
                // A downward drag is taken only when the controller reports the top edge and the
                // list cannot scroll further up; for example, a 30 pixel downward drag on a list
                // already at its top is intercepted. An upward drag is taken only when the list is
                // not at that edge and still cannot scroll up.
                if (deltaY > 0) {
                    if (!touchController.isAtEdgeTop() || recyclerView.canScrollVertically(-1)) {
                        return false
                    }
                } else {
                    if (touchController.isAtEdgeTop() || recyclerView.canScrollVertically(-1)) {
                        return false
                    }
                }
                return true
            } else {
                return false
            }
        } else if (e.actionMasked == MotionEvent.ACTION_UP) {
            // Clearing the points keeps the next gesture from measuring against this one's origin.
            deltaX = 0f
            deltaY = 0f

            startX = 0f
            startY = 0f
            return false
        }

        return false
    }

    companion object {
        private const val SCROLL_THRESHOLD = 10
    }
}

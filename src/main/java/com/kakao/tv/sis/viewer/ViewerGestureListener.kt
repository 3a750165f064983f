/*
 * Turns GestureDetector events into viewer actions. Flings become vertical swipe callbacks unless
 * the controller consumes them first or full screen is on. Scrolls and single taps are forwarded
 * unchanged.
 */
package com.kakao.tv.sis.viewer

import android.view.GestureDetector
import android.view.MotionEvent
import com.kakao.tv.sis.bridge.viewer.original.SisFragment
import com.kakao.tv.tool.util.L
import kotlin.math.abs

class ViewerGestureListener(private val screenController : ViewerScreenController, gestureController: SisFragment) :
    GestureDetector.SimpleOnGestureListener() {

    /**
     * Assigning the fragment here means SisFragment must implement ViewerGestureController.
     */
    private val gestureController : ViewerGestureController = gestureController

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // The controller sees every fling first, even one without a start event and even in full
        // screen.
        if (gestureController.consumeFling(e2, velocityY)) return true
        if (e1 == null) return false

        if (screenController.getFullScreen()) {
            return false
        }

        try {
            val diffY = e2.y - e1.y
            val diffX = e2.x - e1.x

            return if (abs(diffX) > abs(diffY)) {
                // A horizontal fling past both thresholds reports as handled but triggers no
                // callback.
                abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD
            } else {
                // Screen y grows downward, so a fling with diffY -150 and velocityY -800 passes
                // both thresholds and calls onSwipeUp.
                if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {
                        gestureController.onSwipeDown()
                    } else {
                        gestureController.onSwipeUp()
                    }
                    return true
                }
                false
            }
        } catch (exception: Exception) {
            // Any exception is logged, and the fling then reports as unhandled.
            L.logException(exception, null)
        }
        return false
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float) : Boolean {
        return gestureController.handleScroll(e1, e2, distanceY)
    }

    override fun onSingleTapUp(e : MotionEvent) : Boolean {
        gestureController.handleSingleTap(e)
        return super.onSingleTapUp(e)
    }

    companion object {
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}

/*
 * Callbacks a viewer implements so detected swipes, flings, scrolls and taps reach it.
 */
package com.kakao.tv.sis.viewer

import android.view.MotionEvent

interface ViewerGestureController {

    fun onSwipeUp()

    fun onSwipeDown()

    fun consumeFling(e2: MotionEvent, velocityY: Float) : Boolean

    fun handleScroll(e1: MotionEvent?, e2: MotionEvent, distanceY: Float): Boolean

    fun handleSingleTap(e2: MotionEvent)
}

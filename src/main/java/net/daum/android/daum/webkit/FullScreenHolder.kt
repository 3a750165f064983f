/*
 * It is a FrameLayout that holds one full-screen child, always taken as the child at index 0, and
 * it consumes every touch that reaches it. Children added without layout params start with top and
 * bottom margins of -2. The margins are cleared to 0 just before the next draw after the holder is
 * attached. A configuration change goes through the same two steps: the margins are set to -2 now
 * and cleared to 0 on the next pre-draw.
 */
package net.daum.android.daum.webkit

import android.content.Context
import android.content.res.Configuration
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat

open class FullScreenHolder(context: Context) : FrameLayout(context) {

    companion object {
        const val NO_MARGIN = 0

        /**
         * Nothing happens if the view has no layout params or its params are not
         * MarginLayoutParams. Assigning the params back asks the view to lay out again.
         */
        fun setMargins(view: View, marginPixel: Int) {
            view.layoutParams?.let {
                if (it is ViewGroup.MarginLayoutParams) {
                    it.topMargin = marginPixel
                    it.bottomMargin = marginPixel
                    view.layoutParams = it
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // It asks for window insets to be sent again once attached, so a holder that fits system
        // windows gets its padding.
        if (fitsSystemWindows) {
            ViewCompat.requestApplyInsets(this)
        }

        if (childCount > 0) {
            val view = getChildAt(0) ?: return
            OneShotPreDrawListener.add(view) {
                // 자식 뷰의 margin 해제
                setMargins(view, NO_MARGIN)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (childCount > 0) {
            val view = getChildAt(0) ?: return
            // 화면 방향 전환시 레이아웃의 마진을 초기화 시켜줌
            setMargins(view, -2)
            OneShotPreDrawListener.add(view) {
                // 자식 뷰의 margin 해제
                setMargins(view, NO_MARGIN)
            }
        }
    }

    /**
     * It always returns true, so touches not handled by the child stop here and never reach views
     * behind the holder.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // 터치 이벤트 못가게 하기
        return true
    }

    /**
     * These margins apply only to children added without their own layout params.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return super.generateDefaultLayoutParams().apply {
            bottomMargin = -2
            topMargin = -2
        }
    }
}

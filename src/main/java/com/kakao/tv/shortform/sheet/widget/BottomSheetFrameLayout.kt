package com.kakao.tv.shortform.sheet.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.TouchListener

/**
 * 터치 업 리스너를 가진 FrameLayout.
 */
 class BottomSheetFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, DEFAULT_STYLE_ATTR) {
    /**
     * Starts as a no-op so performClick works before any listener is set.
     */
    private var touchUpListener: () -> Unit = {}

    init {
        setOnTouchListener(TouchListener(this))
    }

    /**
     * The touch-up callback runs before super.performClick, so it fires ahead of any regular click
     * listener.
     */
    override fun performClick(): Boolean {
        touchUpListener.invoke()
        return super.performClick()
    }

    /**
     * 터치 이벤트 업 관찰자 연결 메서드.
     *
     * @param[onTouchUp]  터치 업 발생시 이벤트
     */
    fun setOnTouchUpListener(onTouchUp: () -> Unit) {
        // Replaces any earlier callback; only one is held.
        this.touchUpListener = onTouchUp
    }


    private companion object {
        private const val DEFAULT_STYLE_ATTR = 0
    }
}

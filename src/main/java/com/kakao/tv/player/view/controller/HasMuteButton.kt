/*
 * Lets a view report the width its ad mute button takes, as measured width plus end margin, or 0
 * when there is no button.
 */
package com.kakao.tv.player.view.controller

import android.view.View
import android.view.ViewGroup

interface HasMuteButton {
    fun getMuteButton(): View?

    // 광고 음소거 버튼 width
    fun computeMuteWidth(): Int {
        return getMuteButton()?.let {
            it.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            // Example: width 36 and marginEnd 8 give 44; layout params without margins count as
            // margin 0.
            val margin = (it.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
            it.measuredWidth + margin
        } ?: 0
    }

    /**
     * Measures again on every call, as no result is cached.
     */
    fun getMuteWidth(): Int = computeMuteWidth()
}

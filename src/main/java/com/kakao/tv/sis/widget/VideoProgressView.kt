package com.kakao.tv.sis.widget

import android.content.Context
import android.util.AttributeSet

/**
 * custom View for video progress bar
 *
 */
internal class VideoProgressView(context: Context, attrs: AttributeSet?) : ProgressView(context, attrs) {

    /**
     * Declares no members.
     */
    interface OnProgressTimerListener {}
}

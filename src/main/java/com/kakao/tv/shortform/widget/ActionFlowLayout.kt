package com.kakao.tv.shortform.widget

import android.content.Context
import android.util.AttributeSet

/**
 * Passes 0 for the default style attribute, so only XML attributes and the theme style this
 * layout.
 */
class ActionFlowLayout(context: Context, attrs: AttributeSet?) : FlowLayout(context, attrs, 0)

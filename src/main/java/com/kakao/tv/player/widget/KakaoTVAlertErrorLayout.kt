/*
 * An alert layout variant that registers an empty click listener, so taps on it are consumed
 * instead of reaching the views underneath.
 */
package com.kakao.tv.player.widget

import android.content.Context
import android.util.AttributeSet

class KakaoTVAlertErrorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int? = null
)
    : KakaoTVAlertLayout(context, attrs, defStyleAttr) {

    /**
     * Both shorter constructors pass through the primary one, using null attributes and a zero
     * style attribute where these are not given.
     */
    constructor(context: Context, defStyleRes: Int? = null) : this(context, null, 0, defStyleRes)

    constructor(context: Context, attrs: AttributeSet?, defStyleRes: Int? = null) : this(context, attrs, 0, defStyleRes)

    init {
        // Consume clicks so they don't reach the views underneath
        setOnClickListener { }
    }
}

/*
 * Contract for a view that can show and later remove a blur drawable.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.graphics.drawable.Drawable

interface BlurTarget {

    fun setBlurDrawable(blurDrawable: Drawable)

    fun clearBlur()
}

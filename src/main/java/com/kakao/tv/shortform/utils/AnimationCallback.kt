/*
 * Hooks that the fade listeners post to the view at animation start, end and cancel.
 */
package com.kakao.tv.shortform.utils

import android.view.View

internal interface AnimationCallback {
    fun onHide(view: View)
    fun onEnd(view: View)
    fun onCancel()
}

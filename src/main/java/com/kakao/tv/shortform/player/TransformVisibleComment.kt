/*
 * Combines clear mode and comment visibility into one Boolean that is true only when clear mode is
 * off and comments are visible.
 */
package com.kakao.tv.shortform.player

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object TransformVisibleComment : Lambda<Boolean>(2), Function2<Boolean, Boolean, Boolean> {
    override fun invoke(isClearMode: Boolean, isVisibleComment: Boolean): Boolean {
        return if (isClearMode.not() && isVisibleComment) {
            true
        } else {
            false
        }
    }
}

/*
 * Gives true only when clear mode is off and the second flag, isVisibleComment, is true, so (true,
 * true) gives false.
 */
package com.kakao.tv.shortform.player

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object TransformVisibleLike : Lambda<Boolean>(2), Function2<Boolean, Boolean, Boolean> {
    override fun invoke(isClearMode: Boolean, isVisibleComment: Boolean): Boolean {
        return if (isClearMode.not() && isVisibleComment) {
            true
        } else {
            false
        }
    }
}

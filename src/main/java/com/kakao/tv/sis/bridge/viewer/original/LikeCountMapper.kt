/*
 * Maps original media data to its like count; null data gives null.
 */
package com.kakao.tv.sis.bridge.viewer.original

import androidx.arch.core.util.Function

internal object LikeCountMapper : Function<OriginalMediaData?, Long?> {
    override fun apply(data: OriginalMediaData?): Long? = data?.likeCount
}

/*
 * Maps original media data to its like flag; null data gives null.
 */
package com.kakao.tv.sis.bridge.viewer.original

import androidx.arch.core.util.Function

internal object IsLikeMapper : Function<OriginalMediaData?, Boolean?> {
    override fun apply(data: OriginalMediaData?): Boolean? = data?.isLike
}

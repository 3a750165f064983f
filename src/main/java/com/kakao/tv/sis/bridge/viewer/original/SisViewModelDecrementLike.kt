/*
 * Clears the header's like flag and lowers its like count by one.
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.sis.bridge.viewer.list.SisListItem
import com.kakao.tv.sis.extension.asMutableLiveData

import kotlin.ranges.coerceAtLeast

internal fun SisListItem.Header.decrementLike() {
    isLike.asMutableLiveData().value = false
    // A null count is read as 0, and the result is clamped, so 0 stays 0.
    likeCount.asMutableLiveData().also { likeCount ->
        likeCount.value = (likeCount.value ?: 0L).dec().coerceAtLeast(0L)
    }
}

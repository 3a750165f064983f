/*
 * Sets the header's like flag and raises its like count by one, reading a null count as 0.
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.sis.bridge.viewer.list.SisListItem
import com.kakao.tv.sis.extension.asMutableLiveData

private fun SisListItem.Header.incrementLike() {
    isLike.asMutableLiveData().value = true
    likeCount.asMutableLiveData().also { likeCount ->
        likeCount.value = (likeCount.value ?: 0L).inc()
    }
}

/*
 * Holds a video's like state and like count, built by toMediaData.
 */
package com.kakao.tv.sis.bridge.viewer.original

internal data class OriginalMediaData(
    val isLike: Boolean,
    val likeCount: Long,
)

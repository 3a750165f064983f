/*
 * Describes one linked video: type, id, page URL and thumbnail.
 */
package com.kakao.tv.sis.network

import androidx.annotation.Keep

@Keep
data class VideoLink(
    val title: String,
    val videoType: SisVideoType,
    val videoId: String,
    val videoUrl: String,
    val thumbnailUrl: String
)

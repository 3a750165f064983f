/*
 * Holds one playlist summary and its lead video, flagging adult thumbnails by age limit.
 */
package com.kakao.tv.sis.network

import androidx.annotation.Keep

@Keep
data class SisPlayList(
    val playlistId: Long,
    val name: String,
    val videoCount: Int,
    val thumbnailUrl: String,
    val videoUrl: String,
    val videoId: Long,
    val videoType: String,
    val videoTitle: String,
    val ageLimit: Int
) {
    /**
     * True for an age limit of 18 or above.
     */
    val adultThumbnail : Boolean
        get() = ageLimit >= 18
}

/*
 * Holds one page of video links parsed with Gson; the feedback block is read from the
 * commonFeedbackData key.
 */
package com.kakao.tv.sis.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.kakao.tv.player.model.toros.FeedbackData

@Keep
data class SisVideoLinkListResult(
    val list: List<SisVideoLink>?,
    val hasMore: Boolean,
    val totalCount: Long,
    @SerializedName("commonFeedbackData")
    val feedbackData: CommonFeedbackData?,
    val nextUrl: String
) {
    /**
     * Wraps page-view feedback; kept so Gson can build it.
     */
    @Keep
    class CommonFeedbackData(
        val pageView: FeedbackData?
    )
}

/*
 * Combines a non-null playlist group with a page of related videos. The video page carries its own
 * paging links, group title and page-view feedback data.
 */
package com.kakao.tv.sis.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.kakao.tv.player.model.toros.FeedbackData

@Keep
internal class SisOriginalRelatedResult(
    val playlistGroup: SisOriginalPlaylist,
    val videoItemList: VideoItemList
) {

    @Keep
    class VideoItemList(
        val list: List<SisOriginalVideoMeta>?,
        val totalCount: Int,
        val hasMore: Boolean,
        val extra: Extra?,
        @SerializedName("commonFeedbackData")
        val feedbackData: CommonFeedbackData?,
        val _links: Links?
    ) {

        @Keep
        class CommonFeedbackData(
            val pageView: FeedbackData?
        )

        @Keep
        class Links(
            val prev: String?,
            val next: String?
        )

        @Keep
        class Extra(
            val groupTitle: String?
        )
    }

}

/*
 * Describes one video as Gson maps it from JSON: its counts, titles, rating, playback progress,
 * crew, like links, purchase info and feedback data. isPurchasable is the only behaviour, and it
 * reads the status in the nested PurchaseInfo.
 */
package com.kakao.tv.sis.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.kakao.tv.player.model.toros.FeedbackData

@Keep
class SisOriginalVideoMeta(
    val videoId: Long,
    val programId: Long,
    val videoType: SisVideoType,
    val playCount: Long,
    val likeCount: Long,
    val ccuCountText: String?,
    val title: String?,
    val programTitle: String?,
    val programTitleImageUrl: String?,
    val episodeTitle: String?,
    val synopsis: String?,
    val ratingAge: Int,
    @SerializedName("resumePlayback")
    val resumePlaybackPercent: Int,
    val thumbnailUrl: String?,
    val durationText: String?,
    val videoLabel: Any?,
    val crew: Crew?,
    val like: Like?,
    val status: String?,
    val premiereTime: String?,
    val linkList: List<Link>?,
    val programUrl: String?,
    val videoUrl: String?,
    val purchaseInfo: PurchaseInfo?,
    val isFree: Boolean?,
    val feedbackData: EventFeedbackData?,
    val playlistVideoIndex: Int
) {
    /**
     * Returns true only when purchase info exists and its contractStatus is AVAILABLE. FREE,
     * PURCHASED, a null status or a missing purchaseInfo all give false, because the safe call
     * yields null, which never equals AVAILABLE.
     */
    fun isPurchasable(): Boolean {
        return purchaseInfo?.contractStatus == PurchaseInfo.Status.AVAILABLE
    }

    @Keep
    class Crew(
        val producerList: List<String>,
        val castingList: List<String>
    )

    @Keep
    class Like(
        val checkLike: Boolean,
        val _links: Links?
    ) {
        @Keep
        class Links(
            val like: String?,
            val unlike: String?
        )
    }

    @Keep
    class EventFeedbackData(
        val event: FeedbackData?
    )

    @Keep
    class Link(
        val title: String,
        val url: String
    )

    @Keep
    class PurchaseInfo(
        val itemType: Type?,
        val contractStatus: Status?,
        val preReleaseText: String,
        val appScheme: String
    ) {
        enum class Type {
            PREVIEW, REPLAY
        }

        /**
         * These are the values that isPurchasable compares against; only AVAILABLE counts as
         * purchasable.
         */
        enum class Status {
            FREE, PURCHASED, AVAILABLE
        }
    }
}

/*
 * Holds one video's metadata as parsed from JSON by Moshi, with generated adapters for the outer
 * class and every nested type. Most fields are nullable, so absent keys parse to null, and the
 * JSON key "resumePlayback" fills resumePlaybackPercent. Computed properties derive the live,
 * purchasable and reserved states from videoType, purchaseInfo and status.
 */
package com.kakao.tv.player.model

import com.kakao.tv.player.model.enums.VideoType
import com.kakao.tv.player.model.toros.FeedbackData
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class VideoMeta(
    val videoId: Long,
    val programId: Long,
    val videoType: VideoType,
    val playCount: Long,
    val likeCount: Long,
    val ccuCountText: String?,
    val title: String?,
    val programTitle: String?,
    val programTitleImageUrl: String?,
    val programProfileUrl: String?,
    val episodeTitle: String?,
    val synopsis: String?,
    val ratingAge: Int,
    @Json(name = "resumePlayback")
    val resumePlaybackPercent: Int?,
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
    val feedbackData: FeedbackData?,
    val playlistVideoIndex: Int?,
    val tags: List<String>?,
    val isOriginal: Boolean?,
    val isFullVod: Boolean?,
    val comment: Comment?,
    val wasLive: Boolean?,
    val isChattingDisabled: Boolean?,
    val liveChattingUrl: String?,
    val isUserPurchaseValid: Boolean?,
    val userPurchaseDate: String?,
    val userPurchaseExpireDate: String?,
    val userPurchaseStatusMessage: String?,
    val channelId: Long?,
    val videoDescription: String?
) {
    val isLive: Boolean
        get() = videoType.isLive

    /**
     * True only when purchaseInfo exists and its contractStatus is AVAILABLE; a null purchaseInfo,
     * a null status, FREE and PURCHASED all give false.
     */
    val isPurchasable: Boolean
        get() = purchaseInfo?.contractStatus == PurchaseInfo.Status.AVAILABLE

    /**
     * Exact, case-sensitive string match, so a null status or a different casing gives false.
     */
    val isReserved: Boolean
        get() = status == "RESERVED"

    /**
     * checkLike is non-null without a default, so a like object lacking that key fails to parse.
     */
    @JsonClass(generateAdapter = true)
    class Like(
        val checkLike: Boolean,
        val _links: Links?
    ) {
        @JsonClass(generateAdapter = true)
        class Links(
            val like: String?,
            val unlike: String?
        )
    }

    @JsonClass(generateAdapter = true)
    class Link(
        val title: String,
        val url: String
    )

    /**
     * Both lists are non-null, so a crew object missing either key fails parsing rather than
     * yielding null.
     */
    @JsonClass(generateAdapter = true)
    class Crew(
        val producerList: List<String>,
        val castingList: List<String>
    )

    @JsonClass(generateAdapter = true)
    class PurchaseInfo(
        val itemType: Type?,
        val contractStatus: Status?,
        val preReleaseText: String?,
        val appScheme: String?,
        val purchaseInfoText: String?
    ) {
        enum class Type {
            PREVIEW, REPLAY
        }

        /**
         * Moshi matches JSON strings to these constants by name, and a string matching none of
         * them makes parsing fail.
         */
        enum class Status {
            FREE, PURCHASED, AVAILABLE
        }
    }

    @JsonClass(generateAdapter = true)
    class Comment(
        val postKey: Long?,
        val isVisible: Boolean?
    )
}

/**
 * 성인 콘텐츠 여부.
 */
val VideoMeta.isAdultOnly: Boolean
    get() = ratingAge >= 18

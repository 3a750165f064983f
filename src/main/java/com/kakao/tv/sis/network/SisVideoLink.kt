/*
 * Describes one playlist video and derives display values by type: CLIP reads the clip, LIVE reads
 * the live object, and any other type yields null, zero or false.
 */
package com.kakao.tv.sis.network

import androidx.annotation.Keep
import com.kakao.tv.player.model.impression.Channel
import com.kakao.tv.player.model.impression.Clip
import com.kakao.tv.player.model.impression.Live
import com.kakao.tv.player.model.toros.FeedbackData
import com.kakao.tv.player.utils.TimeUtil
import java.text.DecimalFormat

@Keep
data class SisVideoLink(
    val fbId: String?,
    val id: Long,
    val displayTitle: String,
    val createTime: String,
    val channel: Channel?,
    val videoType: SisVideoType,
    val clip: Clip?,
    val live: Live?,
    val index: Int,
    val feedbackData: EventFeedbackData?
) {
    val thumbnailUrl: String?
        get() = when (videoType) {
            SisVideoType.CLIP -> clip?.thumbnailUrl
            SisVideoType.LIVE -> live?.thumbnailUrl
            else -> null
        }

    val viewCount: Long
        get() = when (videoType) {
            SisVideoType.CLIP -> clip?.playCount ?: 0L
            // A missing or non-numeric live play count gives 0.
            SisVideoType.LIVE -> live?.playCount?.toLongOrNull() ?: 0L
            else -> 0L
        }

    val duration: String?
        get() = when (videoType) {
            // Seconds become milliseconds; a missing clip formats as 0 ms.
            SisVideoType.CLIP -> TimeUtil.timeToString((clip?.duration ?: 0) * 1000)
            // For LIVE, the concurrent-viewer count is shown instead, grouped by the default
            // locale, e.g. "12345" becomes "12,345" in an English locale. Non-numeric text passes
            // through unchanged, and null stays null.
            SisVideoType.LIVE -> {
                val ret = live?.ccuCount
                if (ret != null) {
                    val v = ret.toLongOrNull()
                    if (v == null)
                        ret
                    else
                        DecimalFormat.getInstance().format(v)
                } else
                    ret
            }
            else -> null
        }

    val isReplay: Boolean
        get() = when (videoType) {
            // A null wasLive counts as not a replay.
            SisVideoType.CLIP -> clip?.wasLive == true
            else -> false
        }

    /**
     * Reads the clip whatever the type, so LIVE items are true only if a clip is also present and
     * flagged.
     */
    val adultThumbnail: Boolean
        get() = clip?.adultThumbnail == true

    @Keep
    class EventFeedbackData(
        val event: FeedbackData?
    )
}

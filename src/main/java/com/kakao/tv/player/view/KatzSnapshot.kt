/*
 * Holds selected KatzReadyNPlay fields, reducing the action and finish-action requests to their
 * URLs; every field is nullable and defaults to null.
 */
package com.kakao.tv.player.view

import com.kakao.tv.player.model.katz.KatzReadyNPlay
import com.kakao.tv.player.model.toros.FeedbackData

data class KatzSnapshot(
    val linkId: String? = null,
    val tid: String? = null,
    val feedbackData: FeedbackData? = null,
    val metaUrl: String? = null,
    val actionMetaUrl: String? = null,
    val finishActionMetaUrl: String? = null,
) {
    companion object {
        /**
         * A null actionReq or finishActionReq yields a null URL instead of failing.
         */
        fun from(value: KatzReadyNPlay): KatzSnapshot {
            return KatzSnapshot(
                linkId = value.linkId,
                tid = value.tid,
                feedbackData = value.feedBackData,
                metaUrl = value.metaUrl,
                actionMetaUrl = value.actionReq?.url,
                finishActionMetaUrl = value.finishActionReq?.url
            )
        }
    }
}

/*
 * Forwards a video's comment metadata to the comment view model and suspends until its update
 * finishes.
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.player.model.VideoMeta
import com.kakao.tv.sis.bridge.viewer.original.comment.CommentViewModel

internal class SisViewModel2(
    private val receiver: CommentViewModel
) {
    suspend operator fun invoke(comment: VideoMeta.Comment) {
        receiver.updateCommentMeta(comment)
    }
}

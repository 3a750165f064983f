/*
 * Handles a delete request for one comment: if the repository cannot load it, an error snack bar
 * is posted; otherwise the id is selected when the comment is the user's own. A click event is
 * then tracked on the my-comment page or the generic comment menu, depending on isOwnComment.
 */
package com.kakao.tv.shortform.comment

import com.kakao.tv.player.utils.TiaraUtils
import com.kakao.tv.shortform.R
import com.kakao.tv.shortform.event.CommentEvent
import com.kakao.tv.shortform.event.EventBus
import com.kakao.tv.shortform.utils.TiaraTracker

internal suspend fun CommentViewModel.deleteCommentAction(commentId: Long) {
    if (!repository.loadComment(commentId)) {
        EventBus.post(CommentEvent.SnackBar.ResourceId(R.string.ktv_short_comments_error))
    } else {
        if (isOwnComment.value == true) {
            repository.setSelectedId(commentId)
        }

        if (isOwnComment.value == true) {
            TiaraUtils.trackEvent(
                section = "ShortsPage",
                page = "나의댓글",
                layer1 = "나의댓글3dot_클릭",
                copy = "Mycomment3dot",
                action = "Mycomment3dot_delete"
            )
        } else {
            // @TIARA 클릭
            TiaraTracker.trackPage("댓글더보기_클릭", "Comment3dot", "Comment3dot_delete")
        }
    }
}

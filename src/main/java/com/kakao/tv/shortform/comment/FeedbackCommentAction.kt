/*
 * Applies a like or dislike, or its cancellation, to one comment; a -1 result from the repository
 * ends it silently. Otherwise feedbackMap is updated and persisted, onResult gets isCancel, and
 * for a like the cached comment's count takes the repository's returned value.
 */
package com.kakao.tv.shortform.comment

import com.kakao.tv.shortform.extension.asMutableLiveData
import com.kakao.tv.shortform.shared.ShortFormPreference

internal suspend fun CommentViewModel.feedbackCommentAction(
    commentId: Long,
    isGood: Boolean,
    isCancel: Boolean,
    onResult: (Boolean) -> Unit
) {
    val instantComment = repository.addComment(commentId, isGood, isCancel)
    if (instantComment == -1L) {
        return
    }
    val comment =
        repository.pagedComments(10).value?.firstOrNull { it.id == commentId }
    if (isCancel) {
        feedbackMap.remove(commentId)
    } else {
        feedbackMap[commentId] = isGood
    }
    ShortFormPreference.commentFeedback = feedbackMap
    onResult(isCancel)
    if (comment != null && isGood) {
        comment.commentCount.asMutableLiveData.value = instantComment
    }
}

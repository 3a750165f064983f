/*
 * Refreshes the comment repository from a suspend context.
 */
package com.kakao.tv.shortform.comment

internal suspend fun CommentViewModel.updateCommentsAction() {
    repository.refresh()
}

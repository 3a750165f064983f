/*
 * Reloads the repository's post on the IO dispatcher. A changed post is published, while an
 * unchanged one clears the list and forces a new comment fetch. Any failure is logged and posted
 * as an Unknown error.
 */
package com.kakao.tv.sis.module

import com.kakao.tv.player.utils.PlayerLog
import com.kakao.tv.sis.bridge.viewer.original.comment.CommentErrorState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ResetCommentsTask(private val repository: AlexCommentRepository) {
    suspend fun run() {
        try {
            val post = withContext(Dispatchers.IO) {
                repository.getPost()
            }
            if(post != repository.postData.value)
                repository.postData.value = post
            else {
                repository.commentList.clear()
                // Fetched id 42 becomes 0, id 0 becomes -1 and id -1 becomes -2, so the requested
                // id never equals the last one.
                val fetchedId = repository.fetchedCommentId.value ?: 0L
                // Always differs from the current id
                repository.fetchCommentId(if (fetchedId > 0) 0L else fetchedId - 1)
            }

        } catch (e: Exception) {
            PlayerLog.e(e)
            repository.errors.asMutable().postValue(CommentErrorState.Unknown)
        }
    }

}

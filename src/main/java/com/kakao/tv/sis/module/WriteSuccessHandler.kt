/*
 * Success callback for writing a comment. It posts a Written(201) state when the returned comment
 * has flag bit 1024 set, then launches a refresh on the repository scope. It resumes the writer
 * with true without waiting for that refresh to finish.
 */
package com.kakao.tv.sis.module

import com.kakao.tv.comment.model.Comment
import com.kakao.tv.sis.bridge.viewer.original.comment.CommentErrorState
import com.kakao.tv.sis.bridge.viewer.original.comment.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class WriteSuccessHandler(
    private val cont: Continuation<Boolean>,
    private val repository : AlexCommentRepository,
    private val id: Ref.LongRef,
    private val parentId: Long,
    private val comment: String,
    private val user: User
)
    : (Comment) -> Unit
{
    override fun invoke(src: Comment) {

        // This tests a single bit: flags 1025 match, but flags 1023 do not.
        if((src.flags and 1024) == 1024)
            repository.errors.asMutable().postValue(CommentErrorState.Written(201, null))

        // The list is reset to hold only the new comment. A changed post is then published;
        // otherwise comments are fetched starting from the new comment's id.
        repository.scope.launch {
            repository.commentList.clear()
            repository.commentList.add(repository.toAlexComment(src, user))
            val post = withContext(Dispatchers.IO) {
                repository.getPost()
            }
            if (post != repository.postData.value) {
                repository.postData.value = post
            } else {
                repository.fetchCommentId(src.id)
            }
        }
        // This runs right after launch, so the caller can resume before the refresh completes.
        cont.resume(true)
    }
}

/*
 * Failure callback for writing a comment. It logs the error, maps it to a Written error state,
 * posts that state to the repository's errors and resumes the writer with false. The network check
 * comes first, so a CommentException raised during an outage is still reported as a network error
 * with code -1.
 */
package com.kakao.tv.sis.module

import com.kakao.tv.comment.exception.AlexError
import com.kakao.tv.comment.exception.CommentException
import com.kakao.tv.player.utils.NetworkUtils
import com.kakao.tv.player.utils.PlayerLog
import com.kakao.tv.sis.R
import com.kakao.tv.sis.bridge.viewer.original.comment.CommentErrorState
import com.kakao.tv.sis.bridge.viewer.original.comment.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

internal class WriteErrorHandler(
    private val cont: Continuation<Boolean>,
    private val repository: AlexCommentRepository,
    private val id: Ref.LongRef,
    private val parentId: Long,
    private val comment: String,
    private val user: User
)
    : (Throwable) -> Unit
{
    override fun invoke(error: Throwable) {
        PlayerLog.e(error)
        val err = when {
            NetworkUtils.isError(repository.context) -> {
                CommentErrorState.Written(
                    -1,
                    repository.context.getString(R.string.kakaotv_error_network)
                )
            }
            error is CommentException -> {
                // Keeps the server status code, and the message is null unless the exception's
                // error is an AlexError.
                CommentErrorState.Written(error.statusCode, (error.error as? AlexError)?.message)
            }
            else -> {
                CommentErrorState.Written(-1, "알 수 없는 오류입니다.")
            }
        }
        repository.errors.asMutable().postValue(err)
        // The failure is returned as a value rather than thrown, so the waiting coroutine
        // continues normally.
        cont.resume(false)
    }
}

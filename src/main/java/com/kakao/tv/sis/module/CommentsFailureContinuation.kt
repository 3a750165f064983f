/*
 * Handles a failed comment load by logging the throwable and resuming the waiting coroutine with
 * an empty list, so the caller sees no comments instead of an exception.
 */
package com.kakao.tv.sis.module

import com.kakao.tv.player.utils.PlayerLog
import com.kakao.tv.sis.bridge.viewer.original.comment.Comment
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * `com.kakao.tv.sis.module.AlexCommentRepository.getComments` API 호출에서 사용하는 실패에 대한 출력을 구현합니다.
 */
internal class CommentsFailureContinuation(
    private val cont: Continuation<List<Comment>>
) : Function1<Throwable, Unit> {
    override fun invoke(t: Throwable) {
        PlayerLog.e(t)
        cont.resume(emptyList())
    }
}

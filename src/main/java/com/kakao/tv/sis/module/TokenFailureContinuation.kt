/*
 * Handles a failed token creation by resuming the suspended caller with the received throwable.
 * The error is then thrown at the caller's suspension point.
 */
package com.kakao.tv.sis.module

import com.kakao.tv.comment.model.AlexToken
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

/**
 * `com.kakao.tv.sis.module.AlexCommentRepository.createToken` API 호출에서 사용하는 실패에 대한 출력을 구현합니다.
 */
internal class TokenFailureContinuation (
    private val cont: Continuation<AlexToken>
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = cont.resumeWithException(e)
}

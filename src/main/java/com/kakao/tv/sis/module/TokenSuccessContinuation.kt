package com.kakao.tv.sis.module

import com.kakao.tv.comment.model.AlexToken
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * `com.kakao.tv.sis.module.AlexCommentRepository.createToken` API 호출에서 사용하는 성공에 대한 출력을 구현합니다.
 */
internal class TokenSuccessContinuation (
    private val cont: Continuation<AlexToken>
) : (AlexToken) -> Unit {
    /**
     * Resumes the suspended createToken caller with the token; a second resume would throw.
     */
    override fun invoke(token: AlexToken) = cont.resume(token)
}

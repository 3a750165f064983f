package com.kakao.tv.sis.module

import com.kakao.tv.comment.model.Post
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

/**
 * `com.kakao.tv.sis.module.AlexCommentRepository.getPost` API 호출에서 사용하는 실패에 대한 출력을 구현합니다.
 */
internal class PostFailureContinuation(
    private val cont: Continuation<Post?>
) : Function1<Throwable, Unit> {
    /**
     * Unlike comment loading, a failed post fetch throws at the suspended caller.
     */
    override fun invoke(t: Throwable) = cont.resumeWithException(t)
}

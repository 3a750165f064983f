/*
 * Handles a failed delete by logging the throwable and resuming the caller with false instead of
 * throwing, so callers must check the Boolean result.
 */
package com.kakao.tv.sis.module

import com.kakao.tv.player.utils.PlayerLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * `com.kakao.tv.sis.module.AlexCommentRepository.delete` API 호출에서 사용하는 실패에 대한 출력을 구현합니다.
 */
internal class DeleteFailureContinuation(
    private val cont: Continuation<Boolean>
) : Function1<Throwable, Unit> {
    override fun invoke(t: Throwable) {
        PlayerLog.e(t)
        cont.resume(false)
    }
}

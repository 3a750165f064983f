/*
 * Runs after a delete succeeds. It removes every comment with the deleted id from the repository's
 * shared list, adjusts the comment count, republishes the list and resumes the caller with true.
 */
package com.kakao.tv.sis.module

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * `com.kakao.tv.sis.module.AlexCommentRepository.delete` API 호출에서 사용하는 람다입니다.
 */
internal class DeleteCommentLambda(
    private val cont : Continuation<Boolean>,
    private val repository: AlexCommentRepository,
    private val id : Long
) : Function0<Unit> {
    override fun invoke() {
        val commentsLiveData = repository._comments
        val list = repository.commentList
        if (list.removeAll { it.id == id })
            // The count drops by one only if something was removed and never goes below 0, so a
            // count of 0 stays 0.
            repository.counts.set((repository.counts.get() - 1L).coerceAtLeast(0L))
        commentsLiveData.value = list
        cont.resume(true)
    }
}

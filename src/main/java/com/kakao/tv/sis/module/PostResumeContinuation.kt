/*
 * Handles a successful Post fetch by storing the post's commentCount in the repository's counts
 * before resuming the caller with the post. The count is therefore already updated when the caller
 * continues.
 */
package com.kakao.tv.sis.module

import com.kakao.tv.comment.model.Post
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * `com.kakao.tv.sis.module.AlexCommentRepository.getPost` API 호출에서 사용하는 성공에 대한 출력을 구현합니다.
 */
internal class PostResumeContinuation (
    private val cont: Continuation<Post?>,
    private val repository: AlexCommentRepository,
    private val clipId: Long
) : Function1<Post, Unit> {
    override fun invoke(post: Post) {
        repository.counts.set(post.commentCount)
        cont.resume(post)
    }
}

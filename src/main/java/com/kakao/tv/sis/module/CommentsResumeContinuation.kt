/*
 * Handles a successful comment load by converting each received comment model into the app's
 * Comment through repository.toAlexComment with the captured user. It then resumes the suspended
 * caller with the converted list in the same order.
 */
package com.kakao.tv.sis.module

import com.kakao.tv.sis.bridge.viewer.original.comment.Comment
import com.kakao.tv.shortform.data.repository.ORDER
import com.kakao.tv.sis.bridge.viewer.original.comment.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * `com.kakao.tv.sis.module.AlexCommentRepository.getComments` API 호출에서 사용하는 성공에 대한 출력을 구현합니다.
 */
internal class CommentsResumeContinuation (
    private val cont: Continuation<List<Comment>>,
    private val user : User,
    private val repository : AlexCommentRepository,
    private val order : ORDER,
    private val key : String?,
    private val initId : Long,
    private val size : Int
) : Function1<Array<com.kakao.tv.comment.model.Comment>, Unit> {
    /**
     * An empty array resumes with an empty list, which CommentKeyObserver treats as nothing to
     * append.
     */
    override fun invoke(array: Array<com.kakao.tv.comment.model.Comment>) =
        cont.resume(array.map { repository.toAlexComment(it, user) })
}

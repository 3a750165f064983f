package com.kakao.tv.comment

import com.kakao.tv.comment.exception.CommentException
import com.kakao.tv.comment.exception.CommentParseException
import com.kakao.tv.comment.model.AlexToken
import com.kakao.tv.comment.model.FeedbackType
import com.kakao.tv.comment.model.Post
import com.kakao.tv.comment.model.SortType
import com.kakao.tv.comment.model.UserToken
import java.io.Serializable

interface CommentManager {
    @Throws(CommentException::class, CommentParseException::class)
    suspend fun getCommentConfig(): Serializable

    @Throws(CommentException::class, CommentParseException::class)
    suspend fun createAlexToken(
        grantType: String,
        clientId: String,
        params: Map<String, String>
    ): AlexToken

    suspend fun requestUserToken(): UserToken

    suspend fun getPost(postKey: Long): Post

    suspend fun getCommentList(
        page: Int,
        postKey: Long,
        sort: SortType
    ): Serializable

    suspend fun getCommentCount(): Long

    suspend fun getComments(
        username: String,
        postKey: Long,
        sort: SortType,
        page: Int,
        replyCount: Long
    ): Serializable

    @Throws(CommentException::class, CommentParseException::class)
    suspend fun postComment(
        postKey: Long,
        parentKey: Long,
        contents: String
    ): Any

    @Throws(CommentException::class, CommentParseException::class)
    suspend fun sendFeedback(comment: Long, type: FeedbackType): Long

    @Throws(CommentException::class, CommentParseException::class)
    suspend fun cancelFeedback(feedbackId: Long, feedbackType: FeedbackType): Long

    /**
     * Returns nothing, and declares only CommentException.
     */
    @Throws(CommentException::class)
    suspend fun deleteComment(commentId: Long)

    fun getCommentUrl(postKey: Long, commentKey: Long): String
    fun close()
}

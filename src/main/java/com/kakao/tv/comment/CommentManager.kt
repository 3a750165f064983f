/*
 * Declares the suspend operations a comment client offers: getting and checking auth tokens,
 * reading posts, comment lists and the user's own comments, writing, reacting to and deleting
 * comments, building a report URL, and closing. Every call except getReportUrl and close suspends,
 * so callers need a coroutine.
 */
package com.kakao.tv.comment

import com.kakao.tv.comment.exception.CommentException
import com.kakao.tv.comment.exception.CommentParseException
import com.kakao.tv.comment.model.AlexToken
import com.kakao.tv.comment.model.Comment
import com.kakao.tv.comment.model.Feedback
import com.kakao.tv.comment.model.FeedbackType
import com.kakao.tv.comment.model.Post
import com.kakao.tv.comment.model.SortType
import com.kakao.tv.comment.model.UserToken

interface CommentManager {
    @Throws(CommentException::class, CommentParseException::class)
    suspend fun getFeedbacks(): Array<Feedback>

    @Throws(CommentException::class, CommentParseException::class)
    suspend fun createAlexToken(
        grantType: String,
        clientId: String,
        headers: Map<String, String>
    ): AlexToken

    /**
     * Takes no token, so the token it checks comes from state that the implementation holds.
     */
    suspend fun checkAlexToken(): UserToken

    suspend fun getPostInfo(postId: Long): Post

    suspend fun getCommentList(
        parentId: String,
        postId: Long,
        sortType: SortType,
        limit: Int,
        cursor: Long
    ): Array<Comment>

    suspend fun getMyCommentsCount(): Long

    suspend fun getMyCommentList(
        limit: Int,
        postId: Long,
        sortType: SortType
    ): Array<Comment>

    @Throws(CommentException::class, CommentParseException::class)
    suspend fun writeComment(
        postId: Long,
        commentId: Long,
        content: String
    ): Comment

    @Throws(CommentException::class, CommentParseException::class)
    suspend fun feedback(commentId: Long, feedbackType: FeedbackType): Long

    @Throws(CommentException::class, CommentParseException::class)
    suspend fun cancelFeedback(commentId: Long, feedbackType: FeedbackType): Long

    @Throws(CommentException::class)
    suspend fun deleteComment(commentId: Long)

    fun getReportUrl(commentId: Long, userId: Long): String
    fun close()
}

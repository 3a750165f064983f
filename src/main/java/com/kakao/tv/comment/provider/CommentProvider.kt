/*
 * Declares the suspending comment calls: deleting, counting and listing the user's own comments,
 * adding or cancelling feedback, fetching a post's info and its comment pages, and writing a
 * comment. Every call takes the access token as a parameter. getCommentList pages by cursor and
 * parent comment id, while getMyCommentList pages by maxId. Post ids differ in type:
 * getCommentList takes a String and writeComment takes a Long.
 */
package com.kakao.tv.comment.provider

import com.kakao.tv.comment.model.Comment
import com.kakao.tv.comment.model.Feedback
import com.kakao.tv.comment.model.FeedbackType
import com.kakao.tv.comment.model.Post
import com.kakao.tv.comment.model.SortType

/**
 * Comment API calls against the comment host chosen by getProviderName, each with the user's access token.
 */
interface CommentProvider : Provider {
    suspend fun deleteComment(commentId: Long, accessToken: String)

    suspend fun getMyCommentsCount(accessToken: String): Long

    suspend fun feedback(accessToken: String, commentId: Long, type: FeedbackType): Long

    suspend fun cancelFeedback(accessToken: String, commentId: Long, type: FeedbackType): Long

    suspend fun getPostInfo(commentId: Long, accessToken: String): Post

    suspend fun getMyCommentList(accessToken: String, maxId: Long, sort: SortType, limit: Int): Array<Comment>

    suspend fun getFeedbacks(accessToken: String): Array<Feedback>

    suspend fun getCommentList(
        accessToken: String,
        postId: String,
        cursor: Long,
        sort: SortType,
        limit: Int,
        parentId: Long
    ): Array<Comment>

    suspend fun writeComment(accessToken: String, postId: Long, parentId: Long, content: String, icon: String?): Comment
}

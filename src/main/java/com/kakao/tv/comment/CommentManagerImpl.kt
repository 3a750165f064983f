/*
 * Wraps an auth provider and a comment provider behind CommentManager and keeps one access token
 * that the comment calls pass along. The token is first loaded from shared preferences under keys
 * scoped by the pref's key suffix, and createAlexToken replaces it and persists its fields. Most
 * calls run checkValidToken first, which rebuilds an expired token from the grant type, client id
 * and headers last given to this instance, or throws CommentException when none were given. close
 * wipes the stored preferences.
 */
package com.kakao.tv.comment

import android.content.Context
import com.kakao.tv.comment.exception.CommentException
import com.kakao.tv.comment.model.AlexToken
import com.kakao.tv.comment.model.Comment
import com.kakao.tv.comment.model.Feedback
import com.kakao.tv.comment.model.FeedbackType
import com.kakao.tv.comment.model.Post
import com.kakao.tv.comment.model.SortType
import com.kakao.tv.comment.model.UserToken
import com.kakao.tv.comment.provider.CommentAuthProvider
import com.kakao.tv.comment.provider.CommentAuthProviderImpl
import com.kakao.tv.comment.provider.CommentProvider
import com.kakao.tv.comment.provider.CommentProviderImpl
import com.kakao.tv.comment.util.CommentPref
import com.kakao.tv.tool.util.L

class CommentManagerImpl(
    context: Context,
    authProvider: CommentAuthProviderImpl,
    commentProvider: CommentProviderImpl
) : CommentManager {

    private val authProvider: CommentAuthProvider = authProvider
    private val commentProvider: CommentProvider = commentProvider

    /**
     * Though lazy, this is resolved during construction, because the alexToken initializer below
     * reads it.
     */
    private val pref by lazy {
        CommentPref(context = context)
    }

    // Token keys are scoped by the pref's key suffix; missing strings fall back to "".
    private var alexToken: AlexToken = pref.let {
        AlexToken(
            it.pref.getString("KTV_ALEX_TOKEN_" + it.keySuffix, "") ?: "",
            it.pref.getString("KTV_ALEX_TOKEN_TYPE_" + it.keySuffix, "") ?: "",
            it.pref.getLong("KTV_ALEX_TOKEN_EXPIRES_IN_" + it.keySuffix, -1),
            it.pref.getString("KTV_ALEX_TOKEN_JIT_" + it.keySuffix, "") ?: "",
            it.pref.getLong("KTV_ALEX_TOKEN_CREATE_TIME_" + it.keySuffix, -1)
        )
    }

    /**
     * These stay null until createAlexToken runs on this instance and are never read back from
     * preferences, so an expired token loaded at startup throws code 1000 until createAlexToken is
     * called.
     */
    private var grantType: String? = null
    private var clientId: String? = null
    private var headers: Map<String, String>? = null

    // An expired token is recreated with the last-used credentials, if any.
    private suspend fun checkValidToken(): Boolean {
        // Expiry is checked before emptiness, so an expired token with saved credentials is
        // rebuilt even if its access token is empty; only an unexpired empty token gets code 1001.
        return if (alexToken.isExpiredTime()) {
            if (grantType != null && clientId != null && headers != null) {
                L.d("기존 정보로 alex token 을 재생성 합니다 (grantType=$grantType, clientId=$clientId, headers=$headers")
                // The returned token is dropped because createAlexToken already assigns alexToken;
                // callers also ignore the true result.
                createAlexToken(grantType = grantType!!, clientId = clientId!!, headers = headers!!)
                true
            } else {
                throw CommentException(1000, "AlexToken is expired.")
            }
        } else if (alexToken.accessToken.isEmpty()) {
            throw CommentException(1001, "AccessToken is empty.")
        } else {
            true
        }
    }

    override suspend fun createAlexToken(
        grantType: String,
        clientId: String,
        headers: Map<String, String>
    ): AlexToken {
        // The credentials are saved before the provider call, so they are kept for later rebuilds
        // even if that call throws.
        this.grantType = grantType
        this.clientId = clientId
        this.headers = headers
        val token = authProvider.createAlexToken(
            grantType = grantType,
            clientId = clientId,
            params = headers
        )
        // Memory holds the createTime() result, while the preference writes below read their
        // fields from the provider's token.
        alexToken = token.createTime()
        // The client id key has no suffix, unlike the token keys, and the token type and jit are
        // not written, so a later load reads them as "".
        pref.pref.edit().putString("KTV_ALEX_CLIENT_ID", clientId).apply()
        pref.pref.edit().putString("KTV_ALEX_TOKEN_" + pref.keySuffix, token.accessToken).apply()
        pref.pref.edit().putLong("KTV_ALEX_TOKEN_EXPIRES_IN_" + pref.keySuffix, token.expiresIn).apply()
        pref.pref.edit().putLong("KTV_ALEX_TOKEN_CREATE_TIME_" + pref.keySuffix, token.createdTime).apply()
        return token
    }

    override suspend fun checkAlexToken(): UserToken {
        checkValidToken()
        val token = authProvider.checkToken(alexToken.accessToken)
        return token
    }

    override suspend fun getPostInfo(postId: Long): Post {
        checkValidToken()
        return commentProvider.getPostInfo(
            postId,
            alexToken.accessToken
        )
    }

    override suspend fun getCommentList(
        parentId: String,
        postId: Long,
        sortType: SortType,
        limit: Int,
        cursor: Long
    ): Array<Comment> {
        checkValidToken()
        // The postId goes out as a string; a parentId that is not a number becomes 0, so "42"
        // sends 42 but "abc" sends 0.
        return commentProvider.getCommentList(
            accessToken = alexToken.accessToken,
            postId = postId.toString(),
            cursor = cursor,
            sort = sortType,
            limit = limit,
            parentId = parentId.toLongOrNull() ?: 0L
        )
    }

    override suspend fun getFeedbacks(): Array<Feedback> {
        checkValidToken()
        return commentProvider.getFeedbacks(alexToken.accessToken)
    }

    override suspend fun getMyCommentList(
        limit: Int,
        postId: Long,
        sortType: SortType
    ): Array<Comment> {
        checkValidToken()
        return commentProvider.getMyCommentList(
            alexToken.accessToken,
            postId,
            sortType,
            limit
        )
    }

    override suspend fun getMyCommentsCount(): Long {
        // Unlike the other provider calls, this skips checkValidToken, so the current token is
        // sent even when expired or empty.
        return commentProvider.getMyCommentsCount(alexToken.accessToken)
    }

    override suspend fun writeComment(postId: Long, commentId: Long, content: String): Comment {
        checkValidToken()
        return commentProvider.writeComment(
            alexToken.accessToken,
            postId,
            commentId,
            content,
            null
        )
    }

    override suspend fun deleteComment(commentId: Long) {
        checkValidToken()
        commentProvider.deleteComment(
            commentId,
            alexToken.accessToken
        )
    }

    override suspend fun feedback(
        commentId: Long,
        feedbackType: FeedbackType
    ): Long {
        checkValidToken()
        return commentProvider.feedback(
            alexToken.accessToken,
            commentId,
            feedbackType
        )
    }

    override suspend fun cancelFeedback(
        commentId: Long,
        feedbackType: FeedbackType
    ): Long {
        checkValidToken()
        return commentProvider.cancelFeedback(
            alexToken.accessToken,
            commentId,
            feedbackType
        )
    }

    override fun close() {
        // This clears every key in the preference file, including the client id, but the in-memory
        // token and credentials remain, so later calls in this instance keep using them.
        pref.pref.edit().clear().apply()
    }

    override fun getReportUrl(commentId: Long, userId: Long): String {
        // Builds the URL without touching the token; commentId 5 and userId 9 give "<provider
        // name>/apis/v1/comments/5/report/by/9".
        return "${commentProvider.getProviderName()}/apis/v1/comments/$commentId/report/by/$userId"
    }
}

/*
 * Sends requests to the comment service. It keeps one AlexToken in memory, starts it from
 * CommentPref at construction, and passes that token's access token to CommentAuthProvider or
 * CommentProvider on each request. createAlexToken fetches a new token, swaps it into memory and
 * saves its fields to the preferences, so later guarded calls use the new access token. Every
 * request method except obtainReportUrl, createAlexToken and clearToken first checks the in-memory
 * token, and on a problem it fails at once with a CommentException instead of calling a provider.
 * Results and errors come back only through the onSuccess and onFail lambdas.
 */
package com.kakao.tv.comment

import android.content.Context
import com.kakao.tv.comment.exception.CommentException
import com.kakao.tv.comment.model.AlexToken
import com.kakao.tv.comment.model.Comment
import com.kakao.tv.comment.model.FeedbackType
import com.kakao.tv.comment.model.Post
import com.kakao.tv.comment.model.SortType
import com.kakao.tv.comment.model.UserToken
import com.kakao.tv.comment.provider.CommentAuthProvider
import com.kakao.tv.comment.provider.CommentProvider
import com.kakao.tv.comment.util.CommentPref

/**
 *  KTVComment Library.
 */
class KTVCommentManager internal constructor(
    applicationContext: Context,
    private val commentAuthProvider: CommentAuthProvider,
    private val commentProvider: CommentProvider
) {

    /**
     * Although this is lazy, the alexToken initializer below reads it first, so the CommentPref is
     * built while the manager is constructed. It is declared before alexToken so the delegate
     * exists by then.
     */
    private val pref: CommentPref by lazy {
        CommentPref(applicationContext)
    }

    /**
     * Starts from whatever the preferences hold from an earlier createAlexToken. Only
     * createAlexToken's success path replaces it, and clearToken never resets it.
     */
    private var alexToken: AlexToken = AlexToken(
        accessToken = pref.accessToken,
        tokenType = pref.tokenType,
        expiresIn = pref.expiresIn,
        jti = pref.jti,
        createdTime = pref.createTime
    )

    /**
     * Builds the report address by plain string concatenation and ignores the token; for example,
     * commentId 5 and userId 7 give the host name followed by /apis/v1/comments/5/report/by/7.
     */
    fun obtainReportUrl(commentId: Long, userId: Long): String {
        return commentProvider.getHostName() + "/apis/v1/comments/$commentId/report/by/$userId"
    }

    /**
     *  Create AlexToken Immediately.
     *
     *  @param grantType grant type
     *  @param clientId client id
     *  @param headers custom header
     */
    fun createAlexToken(
        grantType: String,
        clientId: String,
        headers: Map<String, String>,
        onSuccess: (AlexToken) -> Unit,
        onFail: (Throwable) -> Unit
    ) {
        // The success lambda below updates memory, then the preferences, then the caller. The
        // failure path goes straight to onFail and leaves the current token and preferences
        // untouched.
        commentAuthProvider.createAlexToken(
            grantType,
            clientId,
            headers,
            { token ->
                alexToken = with(token) {
                    // The in-memory token is the result of calling createTime() on the received
                    // token, while the preferences below are filled from the received token's own
                    // fields.
                    createTime()
                }
                // Writes the client id, access token, expiry and creation time so that the next
                // manager built on this context reads them back; tokenType and jti are not written
                // here.
                pref.apply {
                    this.clientId = clientId
                    accessToken = token.accessToken
                    expiresIn = token.expiresIn
                    createTime = token.createdTime
                }
                // Runs after the in-memory swap, so a request made from inside onSuccess already
                // uses the new access token.
                onSuccess(token)
            },
            onFail
        )
    }

    /**
     *  Token Check
     *
     */
    fun checkAlexToken(
        onSuccess: (UserToken) -> Unit,
        onFail: (Throwable) -> Unit
    ) {
        // Every request below uses this same guard. Expiry is tested before emptiness, so an
        // expired token with an empty access token reports code 1000, not 1001. Both failures call
        // onFail directly before returning, with no network call.
        with(alexToken) {
            when {
                isExpiredTime() -> onFail(CommentException(1000, "AlexToken is expired."))
                accessToken.isEmpty() -> onFail(CommentException(1001, "AccessToken is empty."))
                else -> commentAuthProvider.checkToken(accessToken, onSuccess, onFail)
            }
        }
    }

    /**
     *  Post Info
     */
    fun getPostInfo(postId: Long, onSuccess: (Post) -> Unit, onFail: (Throwable) -> Unit) {
        with(alexToken) {
            when {
                isExpiredTime() -> onFail(CommentException(1000, "AlexToken is expired."))
                accessToken.isEmpty() -> onFail(CommentException(1001, "AccessToken is empty."))
                else -> commentProvider.getPostInfo(accessToken, postId, onSuccess, onFail)
            }
        }
    }

    /**
     *  Get CommentList.
     *
     *  @param postKey post key
     *  @param cursor cursor
     *  @param sortType the sorting method of comment
     *  @param limit Number of comment
     */
    fun getCommentList(
        postKey: String,
        cursor: Long,
        sortType: SortType,
        limit: Int,
        onSuccess: (Array<Comment>) -> Unit,
        onFail: (Throwable) -> Unit
    ) {
        with(alexToken) {
            when {
                isExpiredTime() -> {
                    onFail(CommentException(1000, "AlexToken is expired."))
                }
                accessToken.isEmpty() -> {
                    onFail(CommentException(1001, "AccessToken is empty."))
                }
                else -> {
                    // Passes cursor, sortType and limit through unchanged, after the stored access
                    // token.
                    commentProvider.getCommentList(
                        accessToken,
                        postKey,
                        cursor,
                        sortType,
                        limit,
                        onSuccess,
                        onFail
                    )
                }
            }
        }
    }

    /**
     *  Write Comment.
     *
     */
    fun writeComment(
        postId: Long,
        parentId: Long,
        content: String,
        onSuccess: (Comment) -> Unit,
        onFail: (Throwable) -> Unit
    ) {
        // parentId and content are forwarded as given; the guard checks only the token, not these
        // arguments.
        with(alexToken) {
            when {
                isExpiredTime() -> onFail(CommentException(1000, "AlexToken is expired."))
                accessToken.isEmpty() -> onFail(CommentException(1001, "AccessToken is empty."))
                else -> commentProvider.writeComment(
                    accessToken,
                    postId,
                    parentId,
                    content,
                    onSuccess,
                    onFail
                )
            }
        }
    }

    /**
     *  Delete Comment.
     *
     */
    fun deleteComment(commentId: Long, onSuccess: () -> Unit, onFail: (Throwable) -> Unit) {
        with(alexToken) {
            when {
                isExpiredTime() -> {
                    onFail(CommentException(1000, "AlexToken is expired."))
                }
                accessToken.isEmpty() -> {
                    onFail(CommentException(1001, "AccessToken is empty."))
                }
                else -> {
                    commentProvider.deleteComment(accessToken, commentId, onSuccess, onFail)
                }
            }
        }
    }

    /**
     *  Feedback Comment.
     *
     *  @param feedbackType feedback type
     */
    fun feedback(
        commentId: Long,
        feedbackType: FeedbackType,
        onSuccess: () -> Unit,
        onFail: (Throwable) -> Unit
    ) {
        with(alexToken) {
            when {
                isExpiredTime() -> {
                    onFail(CommentException(1000, "AlexToken is expired."))
                }
                accessToken.isEmpty() -> {
                    onFail(CommentException(1001, "AccessToken is empty."))
                }
                else -> {
                    commentProvider.feedback(
                        accessToken,
                        commentId,
                        feedbackType,
                        onSuccess,
                        onFail
                    )
                }
            }
        }
    }

    /**
     *  Cancel feedback.
     *
     */
    fun cancelFeedback(
        commentId: Long,
        feedbackType: FeedbackType,
        onSuccess: () -> Unit,
        onFail: (Throwable) -> Unit
    ) {
        with(alexToken) {
            when {
                isExpiredTime() -> {
                    onFail(CommentException(1000, "AlexToken is expired."))
                }
                accessToken.isEmpty() -> {
                    onFail(CommentException(1001, "AccessToken is empty."))
                }
                else -> {
                    // Uses the same arguments and guard as feedback and differs only in which
                    // provider method receives them.
                    commentProvider.cancelFeedback(
                        accessToken,
                        commentId,
                        feedbackType,
                        onSuccess,
                        onFail
                    )
                }
            }
        }
    }

    /**
     *  Delete comment info
     *
     */
    fun clearToken() {
        // Empties the stored preferences only. The in-memory alexToken keeps its values, so
        // guarded calls still reach the providers until isExpiredTime() reports true or
        // createAlexToken replaces the token.
        pref.clear()
    }
}

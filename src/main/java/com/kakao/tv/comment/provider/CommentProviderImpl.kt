/*
 * Wraps a comment REST service, with one suspend method per endpoint. Each method adds a bearer
 * Authorization header built from the given token and builds its URL on the base host from
 * getProviderName. It runs the blocking HttpRequest on Dispatchers.IO and then reads the status
 * code. A 2xx body is decoded with the shared moshi instance, and a decode that throws or yields
 * null becomes a CommentParseException. Any other status becomes a CommentException carrying the
 * status, the raw body and an AlexError decoded from that body where possible. The only state is
 * the phase given at construction, which fixes the host for every request.
 */
package com.kakao.tv.comment.provider

import com.kakao.tv.comment.exception.AlexError
import com.kakao.tv.comment.exception.CommentException
import com.kakao.tv.comment.exception.CommentParseException
import com.kakao.tv.comment.model.Comment
import com.kakao.tv.comment.model.Feedback
import com.kakao.tv.comment.model.FeedbackType
import com.kakao.tv.comment.model.MyStatus
import com.kakao.tv.comment.model.Post
import com.kakao.tv.comment.model.SortType
import com.kakao.tv.comment.phase.Phase
import com.kakao.tv.comment.phase.PhaseData
import com.kakao.tv.net.request.HttpRequest
import com.kakao.tv.tool.moshi
import com.kakao.tv.tool.util.L
import com.squareup.moshi.internal.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommentProviderImpl(val phase: Phase) : CommentProvider {
    /**
     * Sends a DELETE for the comment, and any 2xx status counts as success without reading the
     * body, so an empty 204 reply is fine.
     */
    override suspend fun deleteComment(commentId: Long, accessToken: String) {
        val extraHeaders = HashMap<String, String>().apply {
            put("Authorization", "Bearer $accessToken")
        }

        val url = "${getProviderName()}/apis/v1/comments/${commentId}"
        // Moves the blocking network call onto the IO dispatcher; the function then resumes on the
        // caller's context with the finished response.
        val response = withContext(Dispatchers.IO) {
            HttpRequest(url, extraHeaders).apply {
                method = "DELETE"
            }.execute()
        }
        // The range accepts every 2xx code, so 201 or 204 take the success branch just like 200.
        if (response.statusCode in 200..299) {
            return
        } else {
            // The error body is decoded on a best-effort basis: a failure is logged and null is
            // passed on, so the thrown CommentException still carries the status and the raw body
            // text.
            val alexError: AlexError? = try {
                moshi.adapter(AlexError::class.java).fromJson(response.bodyText)
            } catch (e: Exception) {
                L.loge(e)
                null
            }
            throw CommentException(response.statusCode, response.bodyText, alexError)
        }
    }

    /**
     * Returns the commentCount field of the MyStatus object decoded from the user's stats
     * endpoint.
     */
    override suspend fun getMyCommentsCount(accessToken: String): Long {
        val extraHeaders = HashMap<String, String>().apply {
            put("Authorization", "Bearer $accessToken")
        }
        val url = "${getProviderName()}/apis/v1/users/me/stats/comment"

        val response = withContext(Dispatchers.IO) {
            HttpRequest(url, extraHeaders).get()
        }
        if (response.statusCode in 200..299) {
            val myStatus: MyStatus? = try {
                moshi.adapter(MyStatus::class.java)
                    .fromJson(response.bodyText)
            } catch (e: Exception) {
                L.loge(e)
                null
            }
            // Covers both a decode that threw (already logged above) and a body that decoded to
            // null, such as the JSON literal null.
            if (myStatus == null) throw CommentParseException(
                response.statusCode,
                response.bodyText
            )

            return myStatus.commentCount
        } else {
            val alexError: AlexError? = try {
                moshi.adapter(AlexError::class.java).fromJson(response.bodyText)
            } catch (e: Exception) {
                L.loge(e)
                null
            }
            throw CommentException(response.statusCode, response.bodyText, alexError)
        }
    }

    /**
     * Maps the phase to a base URL that every request path is appended to. Cbt and Beta share one
     * host, and any phase not named here falls through to the else host. Because phase is a val,
     * the result never changes for one instance.
     */
    override fun getProviderName(): String {
        PhaseData(phase)
        return when (phase) {
            Phase.Alpha -> "https://comment.devel.app.example"
            Phase.Cbt, Phase.Beta -> "https://comment-cbt.app.example"
            Phase.Sandbox -> "https://comment-sandbox.devel.app.example"
            else -> "https://comment.app.example"
        }
    }

    /**
     * POSTs an empty body to comments/{commentId}/{type.code} and returns the Long that the
     * service sends back as the whole body.
     */
    override suspend fun feedback(
        accessToken: String,
        commentId: Long,
        type: FeedbackType
    ): Long {
        val extraHeaders = HashMap<String, String>().apply {
            put("Authorization", "Bearer $accessToken")
        }
        // The feedback kind comes from the path segment type.code; for example, commentId 42 gives
        // ".../comments/42/" followed by that code.
        val url = "${getProviderName()}/apis/v1/comments/${commentId}/${type.code}"
        val response = withContext(Dispatchers.IO) {
            HttpRequest(
                url,
                extraHeaders,
                bodyString = ""
            ).post()
        }
        if (response.statusCode in 200..299) {
            // Long::class.javaObjectType asks moshi for the boxed java.lang.Long adapter, so a
            // JSON null decodes to null and reaches the CommentParseException below instead of
            // failing on a primitive.
            return try {
                moshi.adapter(Long::class.javaObjectType).fromJson(response.bodyText)
            } catch (e: Exception) {
                L.loge(e)
                null
            }
                ?: throw CommentParseException(response.statusCode, response.bodyText)
        } else {
            val alexError: AlexError? = try {
                moshi.adapter(AlexError::class.java).fromJson(response.bodyText)
            } catch (e: Exception) {
                L.loge(e)
                null
            }
            throw CommentException(response.statusCode, response.bodyText, alexError)
        }
    }

    /**
     * Uses the same URL as feedback but with DELETE, so the two calls differ only in the HTTP
     * method; the result is decoded the same way.
     */
    override suspend fun cancelFeedback(
        accessToken: String,
        commentId: Long,
        type: FeedbackType
    ): Long {
        val extraHeaders = HashMap<String, String>().apply {
            put("Authorization", "Bearer $accessToken")
        }
        val url = "${getProviderName()}/apis/v1/comments/${commentId}/${type.code}"
        val response = withContext(Dispatchers.IO) {
            HttpRequest(url, extraHeaders).apply {
                method = "DELETE"
            }.execute()
        }
        if (response.statusCode in 200..299) {
            return try {
                moshi.adapter(Long::class.javaObjectType).fromJson(response.bodyText)
            } catch (e: Exception) {
                L.loge(e)
                null
            }
                ?: throw CommentParseException(response.statusCode, response.bodyText)
        } else {
            val alexError: AlexError? = try {
                moshi.adapter(AlexError::class.java).fromJson(response.bodyText)
            } catch (e: Exception) {
                L.loge(e)
                null
            }
            throw CommentException(response.statusCode, response.bodyText, alexError)
        }
    }

    /**
     * Puts the commentId value after "/posts/@", the same path form that getCommentList uses for
     * its postId, and decodes the reply as a Post.
     */
    override suspend fun getPostInfo(commentId: Long, accessToken: String): Post {
        val extraHeaders = HashMap<String, String>().apply {
            put("Authorization", "Bearer $accessToken")
        }
        val url = "${getProviderName()}/apis/v1/posts/@${commentId}"
        val response = withContext(Dispatchers.IO) {
            HttpRequest(url, extraHeaders).get()
        }
        if (response.statusCode in 200..299) {
            return try {
                moshi.adapter(Post::class.java).fromJson(response.bodyText)
            } catch (e: Exception) {
                L.loge(e)
                null
            }
                ?: throw CommentParseException(response.statusCode, response.bodyText)
        } else {
            val alexError: AlexError? = try {
                moshi.adapter(AlexError::class.java).fromJson(response.bodyText)
            } catch (e: Exception) {
                L.loge(e)
                null
            }
            throw CommentException(response.statusCode, response.bodyText, alexError)
        }
    }

    /**
     * Pages through the user's own comments, with sort written out through its toString.
     */
    override suspend fun getMyCommentList(
        accessToken: String,
        maxId: Long,
        sort: SortType,
        limit: Int
    ): Array<Comment> {
        val extraHeaders = HashMap<String, String>().apply {
            put("Authorization", "Bearer $accessToken")
        }

        // maxId is appended only when it is positive. For example, maxId 0 with limit 20 requests
        // just sort and limit, while maxId 500 adds "&maxId=500".
        val url = "${getProviderName()}/apis/v1/users/me/comments?sort=$sort&limit=${limit}" +
                (if (maxId > 0) "&maxId=${maxId}" else "")
        val response = withContext(Dispatchers.IO) {
            HttpRequest(url, extraHeaders).get()
        }

        if (response.statusCode in 200..299) {
            return try {
                // The array adapter decodes a JSON array body; a body that is not an array throws,
                // is logged, and ends up as a CommentParseException.
                moshi.adapter(Array<Comment>::class.java).fromJson(response.bodyText)
            } catch (e: Exception) {
                L.loge(e)
                null
            }
                ?: throw CommentParseException(response.statusCode, response.bodyText)
        } else {
            val alexError: AlexError? = try {
                moshi.adapter(AlexError::class.java).fromJson(response.bodyText)
            } catch (e: Exception) {
                L.loge(e)
                null
            }
            throw CommentException(response.statusCode, response.bodyText, alexError)
        }
    }

    /**
     * Fetches the user's feedback entries as an array; errors are handled the same way as in the
     * other reads.
     */
    override suspend fun getFeedbacks(accessToken: String): Array<Feedback> {
        val extraHeaders = HashMap<String, String>().apply {
            put("Authorization", "Bearer $accessToken")
        }
        val url = "${getProviderName()}/apis/v1/users/me/feedbacks"

        val response = withContext(Dispatchers.IO) {
            HttpRequest(url, extraHeaders).get()
        }
        if (response.statusCode in 200..299) {
            return try {
                moshi.adapter(Array<Feedback>::class.java)
                    .fromJson(response.bodyText)
            } catch (e: Exception) {
                L.loge(e)
                null
            }
                ?: throw CommentParseException(response.statusCode, response.bodyText)
        } else {
            val alexError: AlexError? = try {
                moshi.adapter(AlexError::class.java).fromJson(response.bodyText)
            } catch (e: Exception) {
                L.loge(e)
                null
            }
            throw CommentException(response.statusCode, response.bodyText, alexError)
        }
    }

    /**
     * Loads one page of a post's comments. parentId is always sent, and cursor selects the page.
     */
    override suspend fun getCommentList(
        accessToken: String,
        postId: String,
        cursor: Long,
        sort: SortType,
        limit: Int,
        parentId: Long
    ): Array<Comment> {
        val extraHeaders = HashMap<String, String>().apply {
            put("Authorization", "Bearer $accessToken")
        }
        // A cursor of 0 or less means the first page and adds no paging parameter. Otherwise the
        // parameter depends on sort: RECOMMEND sends the cursor as an offset, and every other sort
        // except CHRONOLOGICAL sends it as maxId.
        val url =
            "${getProviderName()}/apis/v1/posts/@${postId}/comments?sort=$sort&limit=$limit&parentId=$parentId" +
                    if (cursor <= 0) "" else when (sort) {
                        // CHRONOLOGICAL asks for ids above the cursor, so cursor 100 becomes
                        // "&minId=101", which leaves out the comment the caller already has.
                        SortType.CHRONOLOGICAL -> "&minId=" + (cursor + 1)
                        SortType.RECOMMEND -> "&offset=$cursor"
                        else -> "&maxId=$cursor"
                    }
        val response = withContext(Dispatchers.IO) {
            HttpRequest(url, extraHeaders).get()
        }
        if (response.statusCode in 200..299) {
            return try {
                moshi.adapter(Array<Comment>::class.java).fromJson(response.bodyText)
            } catch (e: Exception) {
                L.loge(e)
                null
            }
                ?: throw CommentParseException(response.statusCode, response.bodyText)
        } else {
            val alexError: AlexError? = try {
                moshi.adapter(AlexError::class.java).fromJson(response.bodyText)
            } catch (e: Exception) {
                L.loge(e)
                null
            }
            throw CommentException(response.statusCode, response.bodyText, alexError)
        }
    }

    /**
     * Creates a comment by POSTing a JSON object, and returns the Comment that the service echoes
     * back.
     */
    override suspend fun writeComment(
        accessToken: String,
        postId: Long,
        parentId: Long,
        content: String,
        icon: String?
    ): Comment {
        val extraHeaders = HashMap<String, String>().apply {
            put("Authorization", "Bearer $accessToken")
            // The body of this request is JSON, unlike feedback, which posts an empty string and
            // sets no Content-Type.
            put("Content-Type", "application/json")
        }
        val url = "${getProviderName()}/apis/v1/comments"

        val map = mutableMapOf<String, Any>(
            "postId" to postId,
            "parentId" to parentId,
            "content" to content
        ).also {
            // The icon key is added only when icon is non-null, so the JSON leaves it out instead
            // of sending null.
            icon?.let { icon ->
                it.put("icon", icon)
            }
        }

        // Builds a map adapter from the raw MutableMap type with no qualifier annotations. The Any
        // values (Longs and Strings) are written according to their runtime types.
        val data = moshi.adapter<Map<String, Any>>(
            MutableMap::class.java,
            Util.NO_ANNOTATIONS,
            null
        ).toJson(map)

        val response = withContext(Dispatchers.IO) {
            // The serialized JSON string goes into the request as its body, and the request is
            // sent as a POST.
            HttpRequest(url, extraHeaders, bodyString = data).post()
        }
        if (response.statusCode in 200..299) {
            val comment = try {
                moshi.adapter(Comment::class.java).fromJson(response.bodyText)
            } catch (e: Exception) {
                L.loge(e)
                null
            } ?: throw CommentParseException(response.statusCode, response.bodyText)

            // Comments carrying flag 0x400 get a log line built; nothing is printed here
            if ((comment.flags and 0x400) == 0x400) {
                val message = "Alex::write:: ${comment.content}"
                val args = arrayOf<Any>()
                if (args.isNotEmpty()) {
                    try {
                        String.format(message, args)
                    } catch (e: Exception) {
                    }
                }
            }

            // The decoded Comment is returned whether or not the flag check above matched.
            return comment
        } else {
            val alexError: AlexError? = try {
                moshi.adapter(AlexError::class.java).fromJson(response.bodyText)
            } catch (e: Exception) {
                L.loge(e)
                null
            }
            throw CommentException(response.statusCode, response.bodyText, alexError)
        }
    }

}

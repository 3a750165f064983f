/*
 * Sends the comment service's OAuth token requests to a host picked by phase. Both calls follow
 * one path: build a URL on getProviderName, run the blocking HttpRequest on Dispatchers.IO, then
 * decode the body with moshi. A 2xx status yields the decoded token, or CommentParseException if
 * decoding fails or gives null. Any other status throws CommentException with the status, the raw
 * body and a parsed AuthError when one can be read.
 */
package com.kakao.tv.comment.provider

import com.kakao.tv.comment.exception.AuthError
import com.kakao.tv.comment.exception.CommentException
import com.kakao.tv.comment.exception.CommentParseException
import com.kakao.tv.comment.model.AlexToken
import com.kakao.tv.comment.model.UserToken
import com.kakao.tv.comment.phase.Phase
import com.kakao.tv.comment.phase.PhaseData
import com.kakao.tv.net.request.HttpRequest
import com.kakao.tv.tool.moshi
import com.kakao.tv.tool.util.L
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommentAuthProviderImpl(
    val phase: Phase
) : CommentAuthProvider {

    /**
     * Beta and Cbt share one host, and Real falls to the default.
     */
    override fun getProviderName(): String {
        PhaseData(phase)

        return when (phase) {
            Phase.Sandbox -> "https://auth-sandbox.example"
            Phase.Alpha -> "https://auth-dev.example"
            Phase.Beta,
            Phase.Cbt -> "https://auth-cbt.example"
            else -> "https://auth.example"
        }
    }

    @Throws(CommentException::class, CommentParseException::class)
    override suspend fun createAlexToken(
        grantType: String,
        clientId: String,
        params: Map<String, String>
    ): AlexToken {

        val url = "${getProviderName()}/oauth/token?grant_type=$grantType&client_id=$clientId"

        // withContext moves the blocking request off the caller's dispatcher and resumes on it
        // with the response.
        val response = withContext(Dispatchers.IO) { HttpRequest(url, params).get() }

        when (response.statusCode) {
            in 200..299 -> {
                // A decoding exception is logged and turned into null, so a malformed body and a
                // JSON null both end in CommentParseException, which still carries the 2xx status.
                val token = try {
                    moshi.adapter(AlexToken::class.java).fromJson(response.bodyText)
                } catch (e: Exception) {
                    L.error(e)
                    null
                }
                return token ?: throw CommentParseException(response.statusCode, response.bodyText)
            }
            else -> {
                // An error body that is not AuthError JSON leaves authError null, yet the status
                // and raw body still reach the caller.
                val authError = try {
                    moshi.adapter(AuthError::class.java).fromJson(response.bodyText)
                } catch (e: Exception) {
                    L.error(e)
                    null
                }
                throw CommentException(
                    response.statusCode,
                    response.bodyText,
                    authError
                )
            }
        }
    }

    override suspend fun checkToken(accessToken: String): UserToken {

        val url = "${getProviderName()}/oauth/check_token?token=$accessToken"

        // Unlike createAlexToken, this passes no parameter map, and the token goes in the query
        // string.
        val response = withContext(Dispatchers.IO) { HttpRequest(url).get() }

        when (response.statusCode) {
            in 200..299 -> {
                val token = try {
                    moshi.adapter(UserToken::class.java).fromJson(response.bodyText)
                } catch (e: Exception) {
                    L.error(e)
                    null
                }
                return token ?: throw CommentParseException(response.statusCode, response.bodyText)
            }
            else -> {
                val authError = try {
                    moshi.adapter(AuthError::class.java).fromJson(response.bodyText)
                } catch (e: Exception) {
                    L.error(e)
                    null
                }
                throw CommentException(
                    response.statusCode,
                    response.bodyText,
                    authError
                )
            }
        }
    }
}

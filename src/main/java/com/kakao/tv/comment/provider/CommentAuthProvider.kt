/*
 * Declares the token calls of an auth provider: creating an AlexToken from a grant type, a client
 * id and a parameter map, and checking an access token to get a UserToken.
 */
package com.kakao.tv.comment.provider

import com.kakao.tv.comment.exception.CommentException
import com.kakao.tv.comment.exception.CommentParseException
import com.kakao.tv.comment.model.AlexToken
import com.kakao.tv.comment.model.UserToken

interface CommentAuthProvider : Provider {
    @Throws(CommentException::class, CommentParseException::class)
    suspend fun createAlexToken(
        grantType: String,
        clientId: String,
        params: Map<String, String>
    ): AlexToken

    suspend fun checkToken(accessToken: String): UserToken
}

/*
 * Wraps a non-success Response as an exception, parsing its body into an ErrorResult once, when
 * the exception is built, so callers can read a code and a message with fallbacks when the body
 * doesn't parse.
 */
package com.kakao.tv.player.network.exception

import com.kakao.tv.player.model.klimt.ErrorResult
import com.kakao.tv.player.network.request.base.Response
import com.kakao.tv.player.utils.JsonUtils

class MonetException(val response: Response) : Exception() {

    companion object {
        private const val serialVersionUID = 6545586814063462705L
        const val CODE_NOT_EXIST_TALK_USER = "NotExistTalkUser"
    }

    val responseCode = response.statusCode
    val errorResult = JsonUtils.fromJson(response.bodyString, ErrorResult::class.java)
    val errorCode: String
        get() = errorResult?.code ?: "UnknownError"

    val errorMessage: String
        get() = errorResult?.message ?: ""
}

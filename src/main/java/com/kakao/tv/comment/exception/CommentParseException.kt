/*
 * Exception whose message reports the status code and raw body it was built with.
 */
package com.kakao.tv.comment.exception

internal class CommentParseException(
    private val statusCode: Int,
    private val bodyString: String
) : Exception() {

    override val message: String
        get() {
            return "CommentParseException(code:$statusCode, body:$bodyString)"
        }
}

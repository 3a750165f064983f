/*
 * Exception that carries an HTTP status code, the raw response body and an optional parsed
 * ApiError; its message is a fixed user-facing text chosen by status.
 */
package com.kakao.tv.comment.exception


internal class CommentException(
    val statusCode: Int,
    private val bodyString: String,
    private val error: ApiError? = null
) : Exception() {

    override val message: String
        get() {
            // Only 400 and 500 have their own texts; any other status, such as 404, gets the
            // generic text.
            return when (statusCode) {
                400 -> {
                    return "잘못된 요청입니다."
                }
                500 -> {
                    return "서버 오류가 발생했습니다.\n잠시 후 다시 시도해주세요."
                }
                else -> {
                    "알 수 없는 오류입니다."
                }
            }
        }

    /**
     * Shows the status and raw body, unlike message.
     */
    override fun toString(): String = "CommentException(code:$statusCode, body:$bodyString)"
}

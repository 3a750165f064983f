/*
 * Closed set of comment error outcomes, where Written carries a numeric code and optional message.
 */
package com.kakao.tv.sis.data.repository

sealed class CommentErrorState {
    data object NULL : CommentErrorState()
    data object Unknown : CommentErrorState()
    class Written(val code: Int, val message: String?) : CommentErrorState()
}

/*
 * A comment error is either unknown or carries a code and message.
 */
package com.kakao.tv.sis.bridge.viewer.original.comment

sealed class CommentErrorState {
    object Unknown : CommentErrorState()
    class Written(val code: Int, val message: String) : CommentErrorState()
}
